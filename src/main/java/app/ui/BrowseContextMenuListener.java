/*
 * Callback that BrowseAdapter's overflow buttons reach through MenuClickListener type 0.
 */
package app.ui;

import android.view.View;

public interface BrowseContextMenuListener {

    void openBrowseListCM(View view);
}
