/* Stand-in for AppCompat's DropDownListView under the name the app's code uses. */
package app.core;

import android.content.Context;
import android.widget.ListView;

public class DropdownListView extends ListView {
    public boolean listSelectionHidden;

    public DropdownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
