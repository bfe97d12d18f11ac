/*
 * Holds a header row's text view, which BrowseAdapter sets after construction.
 */
package app.ui;

import S0.g0;

import android.view.View;
import android.widget.TextView;

public final class HeaderViewHolder extends g0 {
    public TextView headerText;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
