/*
 * Holds one row of the operating-system list. It reuses the generic list item layout with only the
 * name visible, hiding the image, added indicator and extras button, and registers itself as the
 * row's click listener.
 */
package app.ui;

import velnetec.android.vlcmobileremote.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemViewHolder;

public final class OsViewHolder extends ItemViewHolder implements View.OnClickListener {
    public final ConnectionListAdapter owner;

    public OsViewHolder(ConnectionListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.itemView = view;
        view.setOnClickListener(this);
        View textView = (TextView) view.findViewById(R.id.item_name);
        this.titleView = (TextView) textView;
        textView = view.findViewById(R.id.item_image);
        ((ImageView) textView).setVisibility(View.GONE);
        textView = view.findViewById(R.id.added_indiacator);
        // extraView keeps the indicator so that binding can hide it again.
        this.extraView = textView;
        textView.setVisibility(View.GONE);
        view.findViewById(R.id.item_extras_button).setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {}

    public final View itemView;
    public final TextView titleView;
    public final View extraView;
}
