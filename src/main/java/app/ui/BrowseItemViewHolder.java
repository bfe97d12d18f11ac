/*
 * Caches the browse row's title, icon and added-indicator views for BrowseAdapter. BrowseAdapter
 * also reads adapter.context back through this holder when it resolves the row background. The row
 * registers this holder as its click listener, whose handler does nothing.
 */
package app.ui;

import S0.g0;

import velnetec.android.vlcmobileremote.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class BrowseItemViewHolder extends g0 implements View.OnClickListener {
    public final BrowseAdapter adapter;
    public final View root;
    public final ImageView iconView;
    public final View menuView;
    public final TextView nameText;

    public BrowseItemViewHolder(BrowseAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        root = itemView;
        itemView.setOnClickListener(this);
        nameText = itemView.findViewById(R.id.textViewTitle);
        iconView = itemView.findViewById(R.id.imageViewIcon);
        menuView = itemView.findViewById(R.id.added_indiacator);
    }

    @Override
    public void onClick(View view) {

    }
}
