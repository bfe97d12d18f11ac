/*
 * Holds a title text view, which the constructor leaves unset for its creator.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.TextView;

public final class TitleViewHolder extends g0 {
    public TextView titleText;

    public TitleViewHolder(View view) {
        super(view);
    }
}
