/* Stand-in for androidx.viewpager.widget.PagerAdapter under the name the app's code uses: the
   renamed members (b = destroyItem, f = getCount, i = instantiateItem, k = isViewFromObject)
   mapped onto the real ones. */
package m1;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
    public abstract void b(ViewGroup container, Object object);

    public abstract int f();

    public abstract Object i(ViewGroup container, int position);

    public abstract boolean k(View view, Object object);

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        b(container, object);
    }

    @Override
    public final int getCount() {
        return f();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return i(container, position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return k(view, object);
    }
}
