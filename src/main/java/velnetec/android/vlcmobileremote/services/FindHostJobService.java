/*
 * Runs as a scheduled job whose whole work is registering a screen on/off receiver on the
 * application context and then reporting itself done at once; the receiver stays registered until
 * the service is destroyed.
 */
package velnetec.android.vlcmobileremote.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;

import app.reporting.CrashReportingHub;
import remote2.ScreenReceiver;

/**
 * The scheduled form of FindHostService (job 1, on an unmetered network): each run looks for the
 * last connected computer; screen-on while not connected searches again.
 */
public class FindHostJobService extends JobService {
    public CrashReportingHub crashReportingHub;
    public ScreenReceiver screenReceiver;

    @Override
    public boolean onStartJob(JobParameters params) {
        this.crashReportingHub = new CrashReportingHub(getApplicationContext());
        // Registered at most once per service instance, so repeated runs on one instance do not
        // stack receivers.
        if (this.screenReceiver == null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            this.screenReceiver = new ScreenReceiver(this, 0);
            getApplicationContext().registerReceiver(this.screenReceiver, filter);
        }
        // False means the job is finished on return, with nothing left running for the scheduler
        // to wait on.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public void onDestroy() {
        if (this.screenReceiver != null) {
            try {
                // Guarded because unregisterReceiver throws IllegalArgumentException for a
                // receiver that is not registered.
                getApplicationContext().unregisterReceiver(this.screenReceiver);
            } catch (Exception ignored) {
            }
            this.screenReceiver = null;
        }
        super.onDestroy();
    }
}
