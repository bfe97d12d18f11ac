/* Stand-in for AppCompat's ListPopupWindow under the name the app's code uses. */
package app.core;

import android.widget.PopupWindow;

public class DropdownPopup {
    public DropdownListView listView;
    public PopupWindow popupWindow;
    public int expandLimit = Integer.MAX_VALUE;

    public void show() {
    }
}
