/*
 * Posts work to the UI thread of the fragment's activity each time notifyUi fires, with kind
 * picking what runs. Kinds 0 and 2, and any other value, post an ActionRunnable with codes 15, 16
 * and 17 that holds this callback, while kind 1 posts a new Task(5).
 */
package app.ui2;

import app.events.UiNotifier;
import app.tasks.Task;

import velnetec.android.vlcmobileremote.model.ActionRunnable;

public final class UiThreadCallback implements UiNotifier {
    public final int kind;
    public final ServerListFragment fragment;

    public UiThreadCallback(ServerListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void notifyUi() {
        switch (kind) {
            case 0: {
                // getActivity() is read when the notification arrives; if the fragment is detached
                // by then, it returns null and this call throws.
                fragment.getActivity().runOnUiThread(new ActionRunnable(15, this));
                return;
            }
            case 1: {
                fragment.getActivity().runOnUiThread(new Task(5));
                return;
            }
            case 2: {
                fragment.getActivity().runOnUiThread(new ActionRunnable(16, this));
                return;
            }
            default: {
                fragment.getActivity().runOnUiThread(new ActionRunnable(17, this));
                return;
            }
        }
    }
}
