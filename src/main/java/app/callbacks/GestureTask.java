/*
 * A small task for the gesture activity that sets one of the activity's volume-key flags, chosen
 * by the kind given at construction.
 */
package app.callbacks;

import velnetec.android.vlcmobileremote.GestureControlActivity;

/**
 * Kinds 0 and 1 both re-enable the volume keys, and every other kind clears volumeKeyHeld.
 */
public final class GestureTask implements Runnable {

    public final int kind;
    public final GestureControlActivity activity;

    /**
     * The activity is held by a strong reference until the task runs.
     */
    public GestureTask(GestureControlActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        GestureControlActivity a = activity;
        switch (kind) {
            case 0:
                a.volumeKeyReady = true;
                break;
            case 1:
                a.volumeKeyReady = true;
                break;
            default:
                // This clears the held flag without touching volumeKeyReady.
                a.volumeKeyHeld = false;
                break;
        }
    }
}
