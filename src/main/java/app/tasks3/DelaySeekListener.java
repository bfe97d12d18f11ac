/*
 * Listens to two seek bars: kind 0 sets the playback position and any other kind sets the volume.
 * A move made by the user is stored in progressChanged, mirrored as a string into LogHelper, sent
 * to the shared PlaybackSettings.DEFAULT controller, and its pending requests are flushed when
 * connected. Starting a drag sets a flag on the owner fragment. Releasing the bar schedules a
 * TaskRunnable two seconds later, only if connected, and always calls stopAds.
 */
package app.tasks3;

import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

import android.os.Handler;
import android.widget.SeekBar;

import app.ads.LogHelper;
import remote.PlaybackSettings;

public final class DelaySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final RemoteControlFragment owner;

    /**
     * Last value the user set; 0 until the first user move.
     */
    public int progressChanged;
    public final int kind;
    public DelaySeekListener(RemoteControlFragment vlcRemoteFragment, int b) {
        this.kind = b;
        this.owner = vlcRemoteFragment;
        this.progressChanged = 0;
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar,
                                    int progresValue, boolean fromUser) {

        switch (kind) {
            case 0:
                // Changes made by code, where fromUser is false, are not sent back to the
                // controller.
                if (fromUser) {
                    progressChanged = progresValue;

                    String a = Integer.toString(progresValue);
                    LogHelper.position = a;
                    VlcPlaybackController controller = PlaybackSettings.DEFAULT;

                    // Position is passed to seekTo as an int, while volume below is passed as a
                    // string.
                    controller.seekTo(progressChanged);
                    // The flush is skipped when the controller is not connected.
                    if (controller.connected) {
                        controller.pendingRequests.flush();
                    }
                }
                break;
            default:
                if (fromUser) {
                    progressChanged = progresValue;
                    String v = Integer.toString(progresValue);
                    LogHelper.volume = v;
                    VlcPlaybackController controller = PlaybackSettings.DEFAULT;

                    controller.setVolume(Integer.toString(progressChanged));
                    if (controller.connected) {
                        controller.pendingRequests.flush();
                    }

                }
                break;
        }
    }

    /**
     * While connected, sets one owner flag per kind: sendSeekDelayed for seek, delaySetAndSeek for volume.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {

            case 0:
                if (PlaybackSettings.DEFAULT.connected) {
                    owner.sendSeekDelayed = true;

                }
                break;
            default:
                if (PlaybackSettings.DEFAULT.connected) {
                    owner.delaySetAndSeek = true;

                }
                break;
        }
    }


    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch(kind) {
            case 0:
                if (PlaybackSettings.DEFAULT.connected) {
                    // 0x7d0L is 2000 ms; the TaskRunnable of kind 1 receives this listener, so it
                    // can read progressChanged after the delay.
                    new Handler().postDelayed(new TaskRunnable(1, this ), 0x7d0L);
                }

                // Called on every release, connected or not.
                RemoteControlFragment.stopAds();
                break;
            default:
                if (PlaybackSettings.DEFAULT.connected) {
                    new Handler().postDelayed(new TaskRunnable(2, this), 0x7d0L);
                }

                RemoteControlFragment.stopAds();
                break;
        }
    }
}
