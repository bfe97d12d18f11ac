/*
 * Turns taps and long presses on the fragment's two lists into actions. Kind 0 serves
 * introRecyclerView and ignores long presses; any other kind serves recyclerView. A single tap on
 * the intro list either opens the add-computer screen or saves the tapped position as the default
 * OS preference and then opens the setup wizard. A tap on the main list goes to the fragment's
 * onClick. A long press on a server item starts a contextual action mode, or toggles the item's
 * selection when a mode is already active, so the fragment's actionMode field links the two
 * gestures.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Picks the branch in each handler: 0 for the intro list, any other value for the server list.
     */
    public final int kind;
    public final ServerListFragment fragment;

    public ItemGestureListener(ServerListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void dispatchEvent(MotionEvent motionEvent) {}

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                break;
            default: {
                ServerListFragment serverListFragment = fragment;
                // Only a view with the server_list_item id reacts; a press on blank space or on
                // any other child view ends the handler.
                View childViewAtPoint = serverListFragment.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (childViewAtPoint == null || childViewAtPoint.getId() != R.id.server_list_item) {
                    break;
                }
                // With a mode already open, the press only adds this row to the selection or
                // removes it.
                if (serverListFragment.actionMode != null) {
                    serverListFragment.recyclerView.getClass();
                    serverListFragment.toggleSelection(serverListFragment.recyclerView.getChildAdapterPosition(childViewAtPoint));
                    break;
                }
                // The mode is stored before the toggle, so a later long press takes the branch
                // above instead of starting a second mode. SelectionActionCallback sets the field
                // back to null for kind 0 in onDestroyActionMode.
                serverListFragment.actionMode = serverListFragment.getActivity().startActionMode(serverListFragment.refreshObserver);
                serverListFragment.recyclerView.getClass();
                serverListFragment.toggleSelection(serverListFragment.recyclerView.getChildAdapterPosition(childViewAtPoint));
                super.onLongPress(motionEvent);
                break;
            }
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                ServerListFragment serverListFragment = fragment;
                View childViewAtPoint = serverListFragment.introRecyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (childViewAtPoint != null) {
                    serverListFragment.introRecyclerView.getClass();
                    int position = serverListFragment.introRecyclerView.getChildAdapterPosition(childViewAtPoint);
                    // positions above 2 add a computer by hand; the first entries start the setup wizard,
                    // those up to 1 only while the empty layout is hidden
                    if (position > 2) {
                        serverListFragment.openAddComputer();
                    } else if (position == 2 || serverListFragment.emptyLayout.getVisibility() != 0) {
                        SharedPreferences.Editor edit = serverListFragment.getActivity().getSharedPreferences("preferences", 0).edit();
                        // The stored value is the tapped position, 0, 1 or 2 on this path, and
                        // apply writes it asynchronously before the wizard opens.
                        edit.putInt("example.android.vlcmobileremote.SetupWizard.Default_OS", position);
                        edit.apply();
                        serverListFragment.openSetupWizard();
                    }
                    // Runs for every tap that lands on a child view, whichever branch was taken.
                    serverListFragment.serviceBinder.dismiss();
                }
                return super.onSingleTapConfirmed(motionEvent);
            }
            default: {
                ServerListFragment serverListFragment = fragment;
                // While menuCreated is true, taps on the main list do nothing here, though the
                // default handling below still runs.
                if (!serverListFragment.menuCreated) {
                    View childViewAtPoint = serverListFragment.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                    if (childViewAtPoint != null) {
                        serverListFragment.onClick(childViewAtPoint);
                    }
                }
                return super.onSingleTapConfirmed(motionEvent);
            }
        }
    }
}
