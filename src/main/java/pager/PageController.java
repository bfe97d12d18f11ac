package pager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

import remote.PlaybackSettings;
import remote.ui.RemoteControlFragment;
import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.services.GetStatusService;

/**
 * Asks before closing VLC from the remote screen's menu. OK quits VLC on the computer, stops the
 * status service and closes the remote screen; Cancel leaves everything as it is.
 */
public class PageController extends DialogFragment {
    public RemoteControlFragment owner;
    public Object callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.close_vlc_title)
                .setMessage(R.string.close_vlc_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> closeVlc())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void closeVlc() {
        PlaybackSettings.DEFAULT.sendCommand("command=key&val=quit");
        if (getActivity() != null) {
            getActivity().stopService(new Intent(getActivity(), GetStatusService.class));
            getActivity().finish();
        }
    }
}
