/*
 * Caches a media row's name text and image, looked up by id when it is created. It registers
 * itself as the row's click listener, but the handler does nothing, so taps on the row have no
 * effect here.
 */
package app.ui;

import S0.g0;

import velnetec.android.vlcmobileremote.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class MediaItemViewHolder extends g0 implements View.OnClickListener {
    public final TextView nameText;
    public final View root;
    public final ImageView iconView;

    public MediaItemViewHolder(View view) {
        super(view);
        root = view;
        view.setOnClickListener(this);
        nameText = (TextView) view.findViewById(R.id.item_name);
        iconView = (ImageView) view.findViewById(R.id.item_image);
    }

    @Override
    public void onClick(View view) {

    }
}
