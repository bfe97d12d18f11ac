/*
 * A Runnable that applies one change to ServerListFragment's UI, picked by action. It can hide or
 * show the loading views while updating passwordRequested and the activity's loading state. It can
 * also refresh the empty state, show the password dialog, show an info alert, or open the remote
 * control.
 */
package app.ui2;

import velnetec.android.vlcmobileremote.R;

import velnetec.android.vlcmobileremote.MainActivity;

import android.app.AlertDialog;
import android.view.View;

import app.callbacks.DialogClickHandler;

public final class UiUpdateRunnable implements Runnable {
    public final int action;
    public final ServerListFragment fragment;

    public UiUpdateRunnable(ServerListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // The flag is set first and then passed on, so the activity's loading state
                // matches passwordRequested.
                fragment.passwordRequested = false;
                ((MainActivity) fragment.callback).setLoadingState(fragment.passwordRequested);
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.loadingProgress.setVisibility(View.GONE);
                // Case 0 also hides the loading text, which the default case leaves as it is.
                fragment.loadingText.setVisibility(View.GONE);
            } break;
            case 1: {
                fragment.updateEmptyState();
            } break;
            case 2: {
                // Showing progress does not touch loadingText, which keeps its current visibility.
                fragment.passwordRequested = true;
                ((MainActivity) fragment.callback).setLoadingState(fragment.passwordRequested);
                fragment.progressLayout.setVisibility(View.VISIBLE);
                fragment.loadingProgress.setVisibility(View.VISIBLE);
            } break;
            case 3: {
                fragment.passwordRequested = false;
                // Nothing is shown when no password dialog has been created, but the flag is
                // cleared either way.
                if (fragment.passwordDialog != null) {
                    fragment.passwordDialog.show(fragment.getFragmentManager(), "VMR Password Dialog");
                }
            } break;
            case 4: {
                // The OK button is handled by a DialogClickHandler of kind 2.
                new AlertDialog.Builder(fragment.getActivity()).setTitle(fragment.getString(R.string.info_alert_title))
                        .setMessage(fragment.getString(R.string.info_alert_message))
                        .setPositiveButton(R.string.ok_label, new DialogClickHandler(2)).create()
                        .show();
            } break;
            case 5: {
                fragment.openRemoteControl();
            } break;
            default: {
                fragment.passwordRequested = false;
                ((MainActivity) fragment.callback).setLoadingState(fragment.passwordRequested);
                fragment.progressLayout.setVisibility(View.GONE);
                fragment.loadingProgress.setVisibility(View.GONE);
            } break;
        }
    }
}
