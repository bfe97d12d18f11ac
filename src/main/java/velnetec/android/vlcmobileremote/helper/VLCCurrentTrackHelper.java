/*
 * Singleton that reacts to phone calls using preferences from VMRApplication.SH. onCall_PauseVLC
 * lowers the VLC volume in up to 20 steps, 200 ms apart, then sets it to a floor, records the
 * playback time and pauses. callDisconnected_ResumeVLC seeks back, resumes and raises the volume
 * in up to 20 steps back to its level when the call came in. Both fades run as Runnables posted on
 * a Handler created on the calling thread and share the counter, step and volume fields. The flags
 * isCallDisconnected and isPausing let each method stop the other's pending fade.
 */
package velnetec.android.vlcmobileremote.helper;

import velnetec.android.vlcmobileremote.VMRApplication;
import velnetec.android.vlcmobileremote.model.CurrentTrack;
import velnetec.android.vlcmobileremote.model.VLCCurrentTrackControls;

import android.os.Handler;
import android.util.Log;

/**
 * Fades out and pauses VLC on an incoming call and resumes it, fading the volume back in, when the call ends.
 */
public class VLCCurrentTrackHelper extends VLCCurrentTrackControls {


    private static final VLCCurrentTrackHelper instance = new VLCCurrentTrackHelper();
    /**
     * Step counter shared by both fades; each method resets it before its fade starts.
     */
    int onCallCounter = 0;
    int incOrDecValue = 0;
    int volumeAtIncomingCall = 0;
    int currentVolumeVal = 0;
    int minReducebleVolumeVal = 0;
    int pausedTime = 0;
    boolean hasPaused = false;
    /**
     * While a fade-in is unfinished this stays false, so a new call keeps the original volume as
     * the baseline instead of a partly faded one.
     */
    boolean hasResumeCompleted = true;

    /**
     * Set by the disconnect method; the pending fade-out Runnable checks it and stops.
     */
    boolean isCallDisconnected = false;

    /**
     * Set by a new call; the pending fade-in Runnable checks it and returns without rescheduling.
     */
    public boolean isPausing=false;

    private VLCCurrentTrackHelper() {

    }

    public static VLCCurrentTrackHelper GetInstance() {
        return instance;
    }

    public void onCall_PauseVLC() {
        isCallDisconnected = false;
        isPausing=true;
        if (VMRApplication.SH.getReduceVolumeOnCallPreference() && VMRApplication.SH.getResumeVLCOnCallDisConnectPreference()) {

            onCallCounter = 0;
            if (hasResumeCompleted) {
                hasResumeCompleted = false;
                volumeAtIncomingCall = (int) Double.parseDouble(CurrentTrack.volume);
                currentVolumeVal = volumeAtIncomingCall;
                // Worked example: a default volume preference of 50 gives 130; with a current
                // volume of 256 the floor is 130, and the step is (256 - 130) / 20 = 6 after
                // integer division.
                minReducebleVolumeVal = Math.min((int) (VMRApplication.SH.getDefaultVolumeValue() * 2.6), volumeAtIncomingCall);
                incOrDecValue = (volumeAtIncomingCall - minReducebleVolumeVal) / 20;
            }

            final Handler revereVolumeHandler = new Handler();
            revereVolumeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCallDisconnected) {
                        if (onCallCounter < 20) {

                            onCallCounter++;
                            // Each step reads the live CurrentTrack.volume rather than
                            // currentVolumeVal, and sets the volume only while the result stays
                            // above the floor.
                            int newVal = ((int) Double.parseDouble(CurrentTrack.volume) - incOrDecValue);
                            if (newVal > minReducebleVolumeVal) {
                                volumeControl(Integer.toString(newVal));
                                currentVolumeVal = newVal;
                            }
                            // Reschedules every 200 ms, so 20 steps take about 4 seconds after the
                            // first 100 ms delay.
                            revereVolumeHandler.postDelayed(this, 200);
                        } else {
                            volumeControl(Integer.toString(minReducebleVolumeVal));
                            currentVolumeVal = minReducebleVolumeVal;
                            // This position is where the disconnect method seeks back from.
                            pausedTime = Integer.parseInt(CurrentTrack.time);
                            hasPaused = true;
                            forcePause();
                            if(VMRApplication.SH!=null){
                                VMRApplication.SH.setVLCPausedOnCallReceive(true);
                            }
                        }
                    } else {
                        revereVolumeHandler.removeCallbacks(this);
                    }
                }
            }, 100);
        } else {
            forcePause();
        }
    }

    public void callDisconnected_ResumeVLC() {
        isCallDisconnected = true;
        isPausing=false;
        if(VMRApplication.SH!=null){
            VMRApplication.SH.setVLCPausedOnCallReceive(false);
        }
        // With resume turned off, the completion flag is still set so that the next call captures
        // a new baseline volume.
        if (!VMRApplication.SH.getResumeVLCOnCallDisConnectPreference()) {
            hasResumeCompleted = true;
            return;
        }
        // Without volume reduction the call only paused playback, so playback simply resumes.
        if (!VMRApplication.SH.getReduceVolumeOnCallPreference()) {
            forceResume();
        } else {
            onCallCounter = 0;
            // If playback is already playing after a pause made here, the seek and the fade-in are
            // skipped.
            if (CurrentTrack.state.equals("playing") && hasPaused) {
                hasResumeCompleted = true;
                return;

            } else if (hasPaused) {
                // Worked example: paused at 300 with a resume preference of "10" seeks to 290
                // before resuming.
                seekControl(pausedTime - Integer.parseInt(VMRApplication.SH.getResumePlayBackValue()));

                forceResume();
                hasPaused = false;
            }
            try {
                final Handler fadeInVolumeHandler = new Handler();
                fadeInVolumeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isPausing) {
                            return;
                        } else {
                            if (onCallCounter < 20) {
                                onCallCounter++;
                                // Rises from the floor by the same step; with floor 130 and step 6
                                // it reaches 250 after 20 steps, and the final branch then sets
                                // the exact baseline of 256.
                                currentVolumeVal += incOrDecValue;
                                if (currentVolumeVal < volumeAtIncomingCall) {
                                    volumeControl(Integer.toString(currentVolumeVal));
                                }
                                fadeInVolumeHandler.postDelayed(this, 200);
                            } else {
                                hasResumeCompleted = true;
                                volumeControl(Integer.toString(volumeAtIncomingCall));

                            }
                        }
                    }

                }, 200);


            } catch (Exception e) {
                Log.d("Exception", e.getMessage());
            }

        }
    }
}
