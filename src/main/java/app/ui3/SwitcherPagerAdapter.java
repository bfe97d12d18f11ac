/*
 * Two-page PagerAdapter whose pages are fragments. Its concrete subclass must be a StateHolder,
 * because every method casts this to one. instantiateItem and destroyItem only queue work on the
 * StateHolder's header transactor, creating it from viewModel when needed. finishUpdate commits
 * that batch and clears it, so the pager's usual instantiate, destroy and finishUpdate order must
 * hold. footer tracks the primary page, and every other page is marked not visible to the user.
 */
package app.ui3;

import app.runnable.AppFragment;
import app.runnable.FragmentRunnable;
import app.runnable.FragmentTransactor;
import app.runnable.ViewHandle;
import app.tasks3.PlaylistFragment;
import app.tasks3.RemoteControlFragment;
import app.ui.StateHolder;

import app.util.Mixer;

import android.database.DataSetObservable;
import android.view.ViewGroup;

import java.util.Objects;

public abstract class SwitcherPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    /* The pager's two pages: the playlist and browse page (0) and the controls page (1). */
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        // Each page object is the fragment itself, so a view belongs to a page exactly when it is
        // that fragment's root view.
        return ((AppFragment) object).getView() == view;
    }

    /** A page leaving the window is detached (registerFragment), kept for its return. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registerFragment((AppFragment) object);
    }

    /** The page in view becomes the footer, the only one visible to the user. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        StateHolder switcher = (StateHolder) this;
        AppFragment fragment = (AppFragment) object;
        // Changing pages clears the old footer's visibility before setting the new one. Selecting
        // the same page again does nothing.
        if (fragment != switcher.footer) {
            if (switcher.footer != null) {
                switcher.footer.setUserVisible(false);
            }
            fragment.setUserVisible(true);
            switcher.footer = fragment;
        }
    }

    /** The changes gathered since the last update are committed at once. */
    @Override
    public void finishUpdate(ViewGroup container) {
        StateHolder switcher = (StateHolder) this;
        if (switcher.header != null) {
            // The whole batch is committed at once and without waiting, and it is allowed even
            // after state has been saved.
            switcher.header.transaction.commitNowAllowingStateLoss();
            // Clearing header makes the next update start a new transactor.
            switcher.header = null;
        }
    }

    public final void registerFragment(AppFragment fragment) {
        StateHolder switcher = (StateHolder) this;

        if (switcher.header == null) {
            ViewHandle handle = switcher.viewModel;
            Objects.requireNonNull(handle);
            switcher.header = new FragmentTransactor(handle);
        }
        // Nothing takes effect until finishUpdate commits the transactor.
        switcher.header.addFragment(fragment);
    }

    public final AppFragment instantiateItem(ViewGroup container, int position) {
        StateHolder switcher = (StateHolder) this;
        FragmentTransactor transactor = switcher.header;
        ViewHandle fragmentManager = switcher.viewModel;
        if (transactor == null) {
            Objects.requireNonNull(fragmentManager);
            transactor = new FragmentTransactor(fragmentManager);
            switcher.header = transactor;
        }
        AppFragment existing = fragmentManager
                .findFragment("android:switcher:" + container.getId() + ":" + position);
        if (existing != null) {
            FragmentTransactor finalTransactor = transactor;
            Objects.requireNonNull(finalTransactor);
            FragmentRunnable runnable = new FragmentRunnable(7, existing);
            // A fragment that already exists is passed to runOnCommit, wrapped in a
            // FragmentRunnable, instead of being built again.
            finalTransactor.runOnCommit(runnable);
        } else {
            // Position 0 builds a PlaylistFragment, and any other position builds a
            // RemoteControlFragment.
            existing = position != 0 ? new RemoteControlFragment() : new PlaylistFragment();
            // The tag is built from the same prefix, container id, position and separator as the
            // lookup above.
            String tag = Mixer.makeFragmentTag(container.getId(), position, "android:switcher:", ":");
            switcher.header.add(container.getId(), existing, tag, 1);
        }
        AppFragment footer = switcher.footer;
        // New or restored pages start invisible unless they are already the primary page. Only
        // setPrimaryItem makes a page visible.
        if (existing != footer) {
            existing.setUserVisible(false);
        }
        return existing;
    }
}
