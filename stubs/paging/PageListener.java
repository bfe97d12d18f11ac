/* Stand-in for ViewPager.OnPageChangeListener under the name the app's code uses
   (renamed members mapped onto the real ones). */
package paging;

import androidx.viewpager.widget.ViewPager;

public interface PageListener extends ViewPager.OnPageChangeListener {
    void scrollStateChanged(int state);

    void pageScrolled(float positionOffset, int position, int positionOffsetPixels);

    void pageSelected(int position);

    @Override
    default void onPageScrollStateChanged(int state) {
        scrollStateChanged(state);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageScrolled(positionOffset, position, positionOffsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        pageSelected(position);
    }
}
