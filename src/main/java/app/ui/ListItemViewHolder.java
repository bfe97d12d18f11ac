/*
 * Holds a simple row's title, subtitle and thumbnail, which MultiTypeAdapter sets after
 * construction.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder extends g0 {
    public TextView titleText;
    
    public TextView subtitleText;
    public ImageView thumbnail;
    public ListItemViewHolder(View view) {
        super(view);
    }
}
