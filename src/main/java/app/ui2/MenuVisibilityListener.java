/*
 * Callback contract that receives a menu and whether it is now visible.
 */
package app.ui2;

import android.view.Menu;

public interface MenuVisibilityListener {
    void onMenuVisibilityChanged(Menu menu, boolean isVisible);
}
