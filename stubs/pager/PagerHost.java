/* Stand-in for ViewPager's package-private members under the names the app's code uses
   (setScrollState and s = populate); the real pager runs its own end-of-scroll work. */
package pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PagerHost extends ViewPager {
    public PagerHost(Context context) {
        super(context);
    }

    public PagerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollState(int state) {
    }

    public void s() {
        requestLayout();
    }
}
