/*
 * Holds an image row's title and thumbnail, which MultiTypeAdapter sets after construction.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageItemViewHolder extends g0 {
    public TextView titleText;
    
    public ImageView thumbnail;
    public ImageItemViewHolder(View view) {
        super(view);
    }
}
