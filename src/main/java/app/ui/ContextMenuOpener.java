/*
 * Callback MenuClickListener calls for action types other than 0 and 1.
 */
package app.ui;

import android.view.View;

public interface ContextMenuOpener {

    void openCM(View view);
}
