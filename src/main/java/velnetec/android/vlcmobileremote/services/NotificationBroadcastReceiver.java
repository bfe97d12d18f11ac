/*
 * Maps the notification's button broadcasts to VLC commands. onReceive handles close_app itself
 * and passes every other action to runAction. The switch there either sends a VLC HTTP command
 * string or calls a helper on PlaybackSettings.DEFAULT or VlcPlaybackController. Each case sends
 * one command except loopNrepeat, which may send two.
 */
package velnetec.android.vlcmobileremote.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.ads.LogHelper;
import remote.PlaybackSettings;
import velnetec.android.vlcmobileremote.model.VlcPlaybackController;

/**
 * The buttons of the status notification (actions "play", "close_app" and the button actions of
 * NotificationBuilder.buttonActions): each one sends its VLC command through the status
 * controller. The widget provider uses the same commands.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        // close_app stops the status service and also stops polling directly, because the
        // service's own cleanup skips stopping while a remote screen is open.
        if (action.equals("close_app")) {
            context.stopService(new Intent(context, GetStatusService.class));
            PlaybackSettings.DEFAULT.stop();
            return;
        }
        // The boolean result is not used here; an unknown action is only logged.
        runAction(action);
    }

    /** Sends the VLC command of one button action; false for an unknown action. */
    public static boolean runAction(String action) {
        PlaybackSettings playback = PlaybackSettings.DEFAULT;
        // The String switch compares case-sensitively with equals, so each label must match
        // NotificationBuilder's action strings character for character. A null action would throw,
        // which onReceive rules out.
        switch (action) {
            case "play":
                playback.sendCommand("command=pl_pause");
                break;
            case "previous":
                playback.sendCommand("command=pl_previous");
                break;
            case "next":
                playback.sendCommand("command=pl_next");
                break;
            case "rewind":
                playback.seekBackward(false);
                break;
            case "forward":
                playback.seekForward(false);
                break;
            case "volumeup":
                VlcPlaybackController.increaseVolume(1);
                break;
            case "volumedown":
                VlcPlaybackController.decreaseVolume(1);
                break;
            // The state comes from the last status reply, held as strings in LogHelper. For
            // example, loop "true" with repeat "false" sends pl_loop and then pl_repeat, turning
            // loop off and repeat on; with repeat "true", a single pl_repeat turns it off.
            case "loopNrepeat":
                // off -> loop -> repeat one -> off
                if ("true".equals(LogHelper.repeat)) {
                    playback.sendCommand("command=pl_repeat");
                } else if ("true".equals(LogHelper.loop)) {
                    playback.sendCommand("command=pl_loop");
                    playback.sendCommand("command=pl_repeat");
                } else {
                    playback.sendCommand("command=pl_loop");
                }
                break;
            case "shuffle":
                playback.sendCommand("command=pl_random");
                break;
            case "fullscreen":
                playback.sendCommand("command=fullscreen");
                break;
            case "subtitle":
                // Commands of the form command=key&val= send VLC one of its hotkey names, as if
                // that key were pressed on the computer.
                playback.sendCommand("command=key&val=subtitle-track");
                break;
            case "subtitledealyup":
                playback.sendCommand("command=key&val=subdelay-up");
                break;
            case "subtitledelaydown":
                playback.sendCommand("command=key&val=subdelay-down");
                break;
            case "crop":
                playback.sendCommand("command=key&val=crop");
                break;
            case "aspectratio":
                playback.sendCommand("command=key&val=aspect-ratio");
                break;
            case "screenshot":
                playback.sendCommand("command=key&val=snapshot");
                break;
            case "changespeaker":
                playback.sendCommand("command=key&val=audiodevice-cycle");
                break;
            case "audiotrack":
                playback.sendCommand("command=key&val=audio-track");
                break;
            case "audiodelayup":
                playback.sendCommand("command=key&val=audiodelay-up");
                break;
            case "audiodelaydown":
                playback.sendCommand("command=key&val=audiodelay-down");
                break;
            // slow and fast go through PlaybackSettings' own rate methods, while slower and faster
            // send VLC's hotkeys; the two pairs are separate actions.
            case "slow":
                playback.decreaseRate();
                break;
            case "slower":
                playback.sendCommand("command=key&val=slower");
                break;
            case "fast":
                playback.increaseRate();
                break;
            case "faster":
                playback.sendCommand("command=key&val=faster");
                break;
            case "quitvlc":
                playback.sendCommand("command=key&val=quit");
                break;
            default:
                Log.d("Notification", "unknown action " + action);
                return false;
        }
        // True once a known action's command was handed over; it does not say whether VLC accepted
        // it.
        return true;
    }
}
