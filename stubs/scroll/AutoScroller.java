/* Stand-in for AndroidX ListViewAutoScrollHelper under the name the app's code uses. */
package scroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean running;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollRamp scroller = new ScrollRamp();
    public View view;
    public ListView listView;

    public boolean canScroll() {
        return false;
    }
}
