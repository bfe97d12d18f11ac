/*
 * Lets the user pick the forward/rewind skip interval with a seek bar whose progress is an index
 * into PlaybackSettings.DEFAULT.skipIntervalLabels. While dragging, owner.volumeLabel is shown and
 * shows the label for the current index. On release, an index from 0 to 6 is saved in shared
 * preferences, a toast names the chosen interval, and the label is hidden again.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.R;
import velnetec.android.vlcmobileremote.VMRApplication;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import remote.PlaybackSettings;

public final class ForwardSkipSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final RemoteControlFragment owner;

    public ForwardSkipSeekListener(RemoteControlFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar,
                                        int progress, boolean fromUser) {
        // progress indexes skipIntervalLabels directly, so the list must cover the seek bar's
        // whole range or get throws.
        owner.volumeLabel.setText(PlaybackSettings.DEFAULT.skipIntervalLabels.get(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        owner.volumeLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        int progress = seekBar.getProgress();
        // Only indexes 0 to 6 are persisted; a value outside that range is still shown in the
        // toast but not saved.
        if (progress >= 0 && progress <= 6) {
            SharedPreferences.Editor editor = ((SharedPreferences) VMRApplication.appHelper.c).edit();
            editor.putInt("velnetec.android.vlcmobileremote.forwardRewindSkipInterval", progress);
            editor.apply();
        }

        final RemoteControlFragment vlcRemoteFragment = owner;
        SharedPreferences preferences = (SharedPreferences) VMRApplication.appHelper.c;
        Toast widgetToast;
        // The default true means that, when the key was never written, the prompt dialog is shown
        // if vlcSettings is set and the toast is long; otherwise the toast is short.
        if (preferences.getBoolean("do_not_show_skip_interval_for_dialog", true)) {

            if(vlcRemoteFragment.vlcSettings != null)
                vlcRemoteFragment.vlcSettings.show(vlcRemoteFragment.getActivity().getFragmentManager(), "changeIntervalWidgetPromptDialog");
            widgetToast = Toast.makeText(vlcRemoteFragment.getActivity(), vlcRemoteFragment.getActivity().getResources().getString(R.string.skip_interval) +
                    PlaybackSettings.DEFAULT.skipIntervalLabels.get(seekBar.getProgress()), Toast.LENGTH_LONG);
        } else {
            widgetToast = Toast.makeText(vlcRemoteFragment.getActivity(), vlcRemoteFragment.getActivity().getResources().getString(R.string.skip_interval) +
                    PlaybackSettings.DEFAULT.skipIntervalLabels.get(seekBar.getProgress()), Toast.LENGTH_SHORT);
        }

        widgetToast.show();
        // Hides the label made visible when the drag started.
        vlcRemoteFragment.volumeLabel.setVisibility(View.GONE);
    }
}
