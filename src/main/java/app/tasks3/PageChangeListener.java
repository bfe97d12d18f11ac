/*
 * Records the selected page index in the static PlaylistFragment.currentPage; scroll events are
 * ignored.
 */
package app.tasks3;

import paging.PageListener;

public final class PageChangeListener implements PageListener {
    @Override // paging.PageListener
    public final void scrollStateChanged(int i) {
    }

    @Override // paging.PageListener
    public final void pageScrolled(float f, int i, int i2) {
    }

    @Override // paging.PageListener
    public final void pageSelected(int i) {
        PlaylistFragment.currentPage = i;
    }
}
