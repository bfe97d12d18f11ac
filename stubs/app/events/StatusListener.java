/*
 * Stand-in for the vertical pager's OnPageChangeListener under the name the app's code uses; its
 * page-selected callback is named setControlsVisible.
 */
package app.events;

import androidx.viewpager.widget.ViewPager;

public interface StatusListener extends ViewPager.OnPageChangeListener {
    void setControlsVisible(int position);

    @Override
    default void onPageSelected(int position) {
        setControlsVisible(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
