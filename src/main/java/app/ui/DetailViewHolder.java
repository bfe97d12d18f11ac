/*
 * Holds the thumbnail, title and subtitle of a detailed row; MultiTypeAdapter sets the fields
 * after construction.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailViewHolder extends g0 {
    public ImageView thumbnail;
    public TextView titleText;
    public TextView subtitleText;

    public DetailViewHolder(View view) {
        super(view);
    }
}
