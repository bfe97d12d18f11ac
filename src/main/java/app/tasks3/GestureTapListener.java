/*
 * Turns long presses and confirmed single taps on a RecyclerView into selection and click actions
 * for one of two fragments, chosen by kind. A kind of 0 means the host is a YoutubeFragment, and
 * any other value means a PlaylistFragment2. Long presses start or extend the fragment's
 * action-mode selection, while taps go to the fragment's onClick. Both paths first find the child
 * view under the touch point and do nothing when there is none.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.R;

import app.runnable.AppFragment;

import velnetec.android.vlcmobileremote.model.PlaylistManager;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final AppFragment host;

    /**
     * kind must match the host's actual class, since each handler casts host without checking.
     */
    public GestureTapListener(int i, AppFragment appFragment) {
        this.kind = i;
        this.host = appFragment;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                YoutubeFragment youtubeFragment = (YoutubeFragment) this.host;
                View view = youtubeFragment.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Ignored while the fragment's swipe flag is set, which SwipeActionCallback raises
                // once a drag reaches 25, and for views other than server list rows.
                if (view != null && !youtubeFragment.flag && view.getId() == R.id.server_list_item) {
                    // With an action mode already running, the long press only toggles this row's
                    // selection.
                    if (youtubeFragment.actionMode != null) {
                        youtubeFragment.recyclerView.getClass();
                        youtubeFragment.toggleSelection(youtubeFragment.recyclerView.getChildAdapterPosition(view));
                        return;
                    }
                    // Otherwise the action mode is started first with the fragment's
                    // playerObserver as its callback, then the row is selected; only this path
                    // calls super.
                    youtubeFragment.actionMode = youtubeFragment.getHostActivity().startActionMode(youtubeFragment.playerObserver);
                    youtubeFragment.recyclerView.getClass();
                    youtubeFragment.toggleSelection(youtubeFragment.recyclerView.getChildAdapterPosition(view));
                    super.onLongPress(motionEvent);
                    return;
                }
                return;
            default:
                PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.host;
                View view2 = playlistFragment2.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Same rules as the other branch, plus PlaylistManager.isRootListing must hold,
                // matching the condition SwipeActionCallback uses for this fragment.
                if (view2 != null && !playlistFragment2.pendingFlag && PlaylistManager.isRootListing && view2.getId() == R.id.server_list_item) {
                    if (playlistFragment2.actionMode != null) {
                        playlistFragment2.recyclerView.getClass();
                        playlistFragment2.toggleSelection(playlistFragment2.recyclerView.getChildAdapterPosition(view2));
                        return;
                    }
                    playlistFragment2.actionMode = playlistFragment2.getHostActivity().startActionMode(playlistFragment2.itemTouchListener);
                    playlistFragment2.recyclerView.getClass();
                    playlistFragment2.toggleSelection(playlistFragment2.recyclerView.getChildAdapterPosition(view2));
                    super.onLongPress(motionEvent);
                    return;
                }
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The static contextMenuShown flag suppresses tap handling; the super result is
                // returned either way.
                if (!YoutubeFragment.contextMenuShown) {
                    YoutubeFragment youtubeFragment = (YoutubeFragment) this.host;
                    View view = youtubeFragment.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (view != null) {
                        youtubeFragment.onClick(view);
                    }
                }
                return super.onSingleTapConfirmed(motionEvent);
            default:
                if (!PlaylistFragment2.menuOpen) {
                    PlaylistFragment2 playlistFragment2 = (PlaylistFragment2) this.host;
                    View view2 = playlistFragment2.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (view2 != null) {
                        playlistFragment2.onClick(view2);
                    }
                }
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
