package app.core;

import android.view.View;
import android.widget.AdapterView;

import app.tasks3.YoutubeFragment;
import remote.ServerState;
import velnetec.android.vlcmobileremote.model.BrowseItem;

/**
 * Kind 3: a tap on a favourite folder in the browse screen's favourites dialog: the dialog closes
 * and the browse list opens that folder.
 */
public final class Settings implements AdapterView.OnItemClickListener {
    public final int kind;
    public final YoutubeFragment fragment;

    public Settings(int kind, YoutubeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrowseItem item = (BrowseItem) parent.getItemAtPosition(position);
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        if (item != null && ServerState.instance != null) {
            ServerState.instance.browseTo(item, false);
        }
    }
}
