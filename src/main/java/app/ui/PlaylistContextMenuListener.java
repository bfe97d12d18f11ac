/*
 * Callback MenuClickListener calls, with the clicked view, for action type 1.
 */
package app.ui;

import android.view.View;

public interface PlaylistContextMenuListener {

    void openPlaylistCM(View view);
}
