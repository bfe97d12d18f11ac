/*
 * Looks up a playlist row's views once and routes its clicks. The play and delete buttons report
 * c() to the purchase listener. The row itself and the expand button toggle the adapter's
 * expandedPosition and then call adapter.d().
 */
package app.ui;

import S0.g0;

import velnetec.android.vlcmobileremote.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PurchaseItemClick;

import java.lang.ref.WeakReference;

public final class PlaylistViewHolder extends g0 implements View.OnClickListener {

    public final PlaylistAdapter adapter;
    /**
     * Held weakly, so the holder does not keep the listener reachable on its own.
     */
    public final WeakReference<PurchaseItemClick> listener;

    public final ConstraintLayout detailsLayout;
    public final TextView numberText;
    public final TextView infoText;
    public final TextView detailText;
    public final ImageButton expandButton;
    public final Button playButton;
    public final Button deleteButton;

    public PlaylistViewHolder(PlaylistAdapter adapter, View itemView, PurchaseItemClick listener) {
        super(itemView);
        this.adapter = adapter;
        this.listener = new WeakReference<>(listener);
        detailsLayout  = itemView.findViewById(R.id.consRoot);
        numberText = itemView.findViewById(R.id.numberText);
        infoText = itemView.findViewById(R.id.playlistText);
        detailText = itemView.findViewById(R.id.playlistDetailText);
        expandButton = itemView.findViewById(R.id.expandButton);
        playButton = itemView.findViewById(R.id.playButton);
        deleteButton = itemView.findViewById(R.id.deleteButton);
        // All four views share this holder's handler, which tells them apart by view id.
        itemView.setOnClickListener(this);
        expandButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.playButton || v.getId() == R.id.deleteButton) {
            // Play and delete make the same call with the same argument, so the listener cannot
            // tell which button was pressed from the call.
            listener.get().onItemClick(c());
        } else {
            // Tapping the row or the expand button collapses the row when it is the expanded one.
            // Otherwise this row becomes the expanded one.
            if (adapter.expandedPosition == c()) {
                adapter.expandedPosition = -1;
            } else {
                adapter.expandedPosition = c();
            }
            // Runs after every toggle, whether the row was expanded or collapsed.
            adapter.d();
        }
    }
}
