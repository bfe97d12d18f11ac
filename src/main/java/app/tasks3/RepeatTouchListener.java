/*
 * Handles the fast-forward button (kind 0) and the rewind button (any other kind), which share the
 * single owner.handler. On ACTION_DOWN, if owner.checkConnected() is true, the button is pressed
 * and its task (updateTimeTask or updateTitleTask) is posted on that handler. On ACTION_UP or
 * ACTION_CANCEL only that button's task is removed; the handler is cleared and stopAds runs only
 * when the other button is not still pressed, so holding both and releasing one keeps the other
 * running. Other actions return false.
 */
package app.tasks3;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class RepeatTouchListener implements View.OnTouchListener {

    /**
     * 0 selects fast-forward and updateTimeTask; any other value selects rewind and
     * updateTitleTask.
     */
    public final int kind;
    public final RemoteControlFragment owner;
    public RepeatTouchListener(RemoteControlFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
            switch (kind) {
                case 0:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (owner.checkConnected()) {
                            owner.fastForwardButton.setPressed(true);
                            // A press reuses the Handler of a hold still running, else creates one,
                            // and the task is posted with no delay.
                            // owner.handler is the same field the other hold buttons use.
                            if (owner.handler == null) {
                                owner.handler = new Handler();
                            }
                            owner.handler.postDelayed(owner.updateTimeTask, 0L);
                        }
                        } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                            // Only down, up and cancel are consumed; moves and other actions
                            // return false.
                            return false;
                        } else {
                    owner.fastForwardButton.setPressed(false);

                            if (owner.handler != null) {
                        owner.handler.removeCallbacks(owner.updateTimeTask);
                                // While rewind is still held, the handler is kept so its task
                                // keeps running; the last button released clears it and calls
                                // stopAds.
                                if (!owner.rewindButton.isPressed()) {
                                owner.handler = null;

                        RemoteControlFragment.stopAds();
                                }
                    }
                }
                // Returned for down, up and cancel, even when a press came while disconnected.
                return true;

                default:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (owner.checkConnected()) {
                            owner.rewindButton.setPressed(true);
                            if (owner.handler == null) {
                                owner.handler = new Handler();
                            }
                            // Posts to the handler the fast-forward button may already be using,
                            // so both tasks can run on it together.
                            owner.handler.postDelayed(owner.updateTitleTask, 0L);
                        }
                    } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                        return false;
                    } else {
                        owner.rewindButton.setPressed(false);

                        if (owner.handler != null) {
                            owner.handler.removeCallbacks(owner.updateTitleTask);
                            // Mirror of the fast-forward release: the handler survives while
                            // fast-forward is still pressed.
                            if (!owner.fastForwardButton.isPressed()) {
                            owner.handler = null;

                            RemoteControlFragment.stopAds();
                            }
                        }
                    }

                    return true;

            }
    }
}
