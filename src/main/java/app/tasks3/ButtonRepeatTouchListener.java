/*
 * Runs four press-and-hold buttons, where the int kind chooses which owner task the button drives:
 * 0 the subtitle task, 1 the volume task, 2 the progress task, and any other value the audio delay
 * task. On ACTION_DOWN, and only if owner.checkConnected() is true, the button is marked pressed,
 * a new Handler is put in owner.handler, replacing whatever it held, and the task is posted with
 * no delay. On ACTION_UP or ACTION_CANCEL the button is unpressed, that task's callbacks are
 * removed, owner.handler is cleared and RemoteControlFragment.stopAds() runs. owner.handler is
 * state shared with the fragment, so a release only stops the task its own press posted.
 */
package app.tasks3;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public final class ButtonRepeatTouchListener implements View.OnTouchListener {



    /**
     * Selects the owner task; the four cases differ only in which task they post and remove.
     */
    public final int kind;
    public final RemoteControlFragment owner;
    public final Button button;
    public ButtonRepeatTouchListener(RemoteControlFragment owner, Button button, int kind) {
        this.kind = kind;
        this.button = button;
        this.owner = owner;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {

        case 0:
            // A press while disconnected does nothing visible but still falls through to return
            // true, so the gesture is consumed and the later release is still delivered here.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (owner.checkConnected()) {
                button.setPressed(true);
                owner.handler = new Handler();
                owner.handler.postDelayed(owner.updateSubtitleTask, 0L);
            }
            } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                // Moves and any other action return false, so only down, up and cancel are
                // consumed.
                return false;
                } else {
                
                button.setPressed(false);
        
        // owner.handler is null when the press came while disconnected, so such a release only
        // unpresses the button and skips stopAds.
        if (owner.handler != null) {
            owner.handler.removeCallbacks(owner.updateSubtitleTask);
            owner.handler = null;

            // stopAds runs only when a hold was actually stopped, once per press.
            RemoteControlFragment.stopAds();
            } 
        }
            // Down, up and cancel return true whether or not the device was connected.
            return true;

                case 1:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (owner.checkConnected()) {
                        button.setPressed(true);
                        owner.handler = new Handler();
                        owner.handler.postDelayed(owner.updateVolumeTask, 0L);
                        }
                    } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                        return false;
                    } else {
                        button.setPressed(false);
                        if (owner.handler != null) {
                            owner.handler.removeCallbacks(owner.updateVolumeTask);
                            owner.handler = null;
                            RemoteControlFragment.stopAds();
                        }
                    }
                    return true;
                case 2:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (owner.checkConnected()) {
                            button.setPressed(true);
                            owner.handler = new Handler();
                            owner.handler.postDelayed(owner.updateProgressTask, 0L);
                        }
                    } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                        return false;
                    } else {
                        button.setPressed(false);
                        if (owner.handler != null) {
                            owner.handler.removeCallbacks(owner.updateProgressTask);
                            owner.handler = null;
                            RemoteControlFragment.stopAds();
                        }
                    }
                    return true;
                default:
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (owner.checkConnected()) {
                            button.setPressed(true);
                            owner.handler = new Handler();
                            owner.handler.postDelayed(owner.updateAudioDelayTask, 0L);
                        }
                    } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                        return false;
                    } else {
                        button.setPressed(false);
                        if (owner.handler != null) {
                            owner.handler.removeCallbacks(owner.updateAudioDelayTask);
                            owner.handler = null;
                            RemoteControlFragment.stopAds();
                        }
                    }
                    return true;

            }
        }
    }
