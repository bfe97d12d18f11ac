/*
 * Intercepts touches on RemoteControlActivity's menu list. Each touch over an item goes to a
 * GestureDetector driven by LongPressListener. When the detector reports a tap, the item's
 * position picks the action. Positions 0 to 3 select bottom-navigation items. Later positions load
 * a fragment into the right pane and relabel the third bottom-navigation item. Events are never
 * consumed, so the RecyclerView keeps scrolling and dispatching them normally.
 */
package app.ui3;

import velnetec.android.vlcmobileremote.R;

import app.runnable.FragmentTransactor;
import app.runnable.ViewHandle;
import app.callbacks.ActivityStartupTask;
import app.tasks2.TypedWrapper;
import app.remote.RemoteController;

import app.util.Mixer;

import velnetec.android.vlcmobileremote.RemoteControlActivity;
import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.MenuEntry;

import com.google.android.gms.internal.ads.h_2;

import app.recycler.ItemHolder;
import app.listeners.ServerListListener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements ServerListListener {
    public final TypedWrapper listener;
    public final GestureDetector gestureDetector;

    /**
     * listener.value must be an ActivityStartupTask. Its activity supplies the menu items, the
     * navigation views and the fragments used on a tap.
     */
    public RecyclerTouchListener(Context context, RecyclerView recyclerView, TypedWrapper listener) {
        this.listener = listener;
        GestureDetector detector = new GestureDetector(context, new LongPressListener(recyclerView, listener));
        this.gestureDetector = detector;
    }


    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Events that are not over a child never reach the gesture detector.
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null) {
            TypedWrapper listener = this.listener;
            // With a null listener the detector is never fed. It returns true for a single tap
            // because LongPressListener.onSingleTapUp returns true.
            if (listener != null && gestureDetector.onTouchEvent(motionEvent)) {
                ItemHolder holder = (ItemHolder) recyclerView.getChildViewHolder(view);
                int position = -1;
                if (holder != null) {
                    // The holder's position indexes menuItems directly, so the list's order must
                    // match menuItems.
                    position = holder.getPosition();
                }
                final ActivityStartupTask task = (ActivityStartupTask) listener.value;
                final MenuEntry entry = (MenuEntry) task.activity.menuItems.get(position);
                RemoteControlActivity activity = task.activity;
                // Positions 0 to 3 select a bottom-navigation item directly. Position 4 shows
                // pagerFragment in the right pane. Higher positions show the entry's own fragment.
                switch (position) {
                    case 0:
                        activity.bottomNav.setSelectedItemId(R.id.menu_remote);
                        break;
                    case 1:
                        activity.bottomNav.setSelectedItemId(R.id.menu_remote_browse);
                        break;
                    case 2:
                        activity.bottomNav.setSelectedItemId(R.id.menu_playlist);
                        break;
                    case 3:
                        activity.bottomNav.setSelectedItemId(R.id.menu_system_power);
                        break;
                    case 4: {
                        FragmentTransactor transaction;
                        // Any fragment already in the right pane is removed in the same
                        // transaction, before the replace.
                        if (activity.secondaryFragment != null) {
                            ViewHandle handle = activity.rightFragmentHandle;
                            transaction = Mixer.beginTransaction(handle, handle);
                            transaction.remove(activity.secondaryFragment);
                        } else {
                            ViewHandle handle = activity.rightFragmentHandle;
                            transaction = Mixer.beginTransaction(handle, handle);
                        }
                        transaction.replace(activity.pagerFragment);
                        transaction.setAnimated(false);
                        // secondaryFragment records what now fills the pane, so the next tap can
                        // remove it.
                        activity.secondaryFragment = activity.pagerFragment;
                        ViewHandle handle = activity.rightFragmentHandle;
                        // The pane is made visible and committed only after the transaction has
                        // been set up.
                        handle.setVisible(true);
                        handle.commit();
                        // Item 2 of the bottom menu takes the tapped entry's icon and title, and
                        // menu_tools is then selected. That tab therefore stands for the last tool
                        // chosen.
                        activity.bottomNav.getMenu().getItem(2).setIcon(entry.icon);
                        activity.bottomNav.getMenu().getItem(2).setTitle(entry.title);
                        activity.bottomNav.setSelectedItemId(R.id.menu_tools);
                        break;
                    }
                    default: {
                        FragmentTransactor transaction;
                        if (activity.secondaryFragment != null) {
                            ViewHandle handle = activity.rightFragmentHandle;
                            transaction = Mixer.beginTransaction(handle, handle);
                            transaction.remove(activity.secondaryFragment);
                        } else {
                            ViewHandle handle = activity.rightFragmentHandle;
                            transaction = Mixer.beginTransaction(handle, handle);
                        }
                        transaction.replace(entry.fragment);
                        transaction.setAnimated(false);
                        // As with position 4, the fragment now in the pane is recorded so the next
                        // tap can remove it.
                        activity.secondaryFragment = entry.fragment;
                        ViewHandle handle = activity.rightFragmentHandle;
                        handle.setVisible(true);
                        handle.commit();
                        // Only this branch reconnects. It shows the refresh spinner and calls
                        // reconnectServer, unless a connection attempt is already in progress.
                        if (!RemoteController.INSTANCE.connecting) {
                            activity.swipeRefresh.setRefreshing(true);
                            activity.reconnectServer();
                        }
                        activity.bottomNav.getMenu().getItem(2).setIcon(entry.icon);
                        activity.bottomNav.getMenu().getItem(2).setTitle(entry.title);
                        activity.bottomNav.setSelectedItemId(R.id.menu_tools);
                        break;
                    }
                }
                // This runs only while connecting, for non-premium users, and only once
                // isMenuLoading is true. Because the flag is set just below, the first tap never
                // meets this condition.
                if (RemoteController.INSTANCE.connecting && !VMRApplication.isPremium() && activity.isMenuLoading && h_2.b(activity).c())
                    h_2.b(activity).e();
                activity.isMenuLoading = true;
            }
        }
        // Returning false leaves the event to the RecyclerView, so this listener's onTouchEvent is
        // never called.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(MotionEvent e) {
    }
}
