/*
 * Runs one step of a held remote button and, for actions 0 to 5, reposts itself on owner.handler
 * every 100 ms. Action 0 fast-forwards, 1 rewinds, 2 and 3 lower and raise subtitle delay, and 4
 * and 5 lower and raise audio delay. The loop ends when a touch listener removes this runnable
 * from the handler. Any other action sets owner.titleText once from LogHelper.title and does not
 * repeat.
 */
package app.tasks3;

import app.ads.LogHelper;
import remote.PlaybackSettings;

public final class RepeatRunnable implements Runnable {

    public final int action;
    public final RemoteControlFragment owner;

    public RepeatRunnable(RemoteControlFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The outer try covers the repost: if owner.handler was already set to null by a
                // release, the NullPointerException is swallowed and the loop stops.
                try {
                    try {

                        // The inner try means a failed fast-forward still reposts, so the hold
                        // keeps trying.
                        PlaybackSettings.DEFAULT.fastForward(true);

                    } catch (Exception ignored) {
                    }

                    // repeat every 100 ms while the button is held
                    owner.handler.postDelayed(this, 100);
                } catch (Exception ignored) {
                }
                break;
            case 1:
                try {
                    try {

                        // Same as action 0: a failed rewind still reposts.
                        PlaybackSettings.DEFAULT.rewind(true);
                    } catch (Exception ignored) {

                    }

                    owner.handler.postDelayed(this, 100);
                } catch (Exception ignored) {
                }
                break;
            case 2:
                try {
                    // With a single try, a failing sendCommand skips the repost and ends the loop
                    // for actions 2 to 5.
                    PlaybackSettings.DEFAULT.sendCommand("command=key&val=subdelay-down");
                    owner.handler.postDelayed(this, 100);
                } catch (Exception ex) {

                }
                break;
            case 3:
                try {
                    PlaybackSettings.DEFAULT.sendCommand("command=key&val=subdelay-up");
                    owner.handler.postDelayed(this, 100);
                } catch (Exception ex) {

                }
                break;
            case 4:
                try {
                    PlaybackSettings.DEFAULT.sendCommand("command=key&val=audiodelay-down");
                    owner.handler.postDelayed(this, 100);
                } catch (Exception ex) {

                }
                break;
            case 5:
                try {
                    PlaybackSettings.DEFAULT.sendCommand("command=key&val=audiodelay-up");
                    owner.handler.postDelayed(this, 100);
                } catch (Exception ex) {

                }
                break;
            default:
                // No repost here, so this action runs exactly once per post.
                owner.titleText.setText(LogHelper.title);
                break;
        }

    }


}
