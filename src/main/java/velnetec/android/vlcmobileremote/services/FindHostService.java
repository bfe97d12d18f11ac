package velnetec.android.vlcmobileremote.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import app.reporting.CrashReportingHub;
import remote2.ScreenReceiver;

/**
 * Looks for the last connected computer in the background (auto-connect): the hub connects to a
 * saved server that is online, or scans for one; when the screen comes back on while not
 * connected, the search starts again.
 */
public class FindHostService extends Service {
    public CrashReportingHub crashReportingHub;
    public ScreenReceiver screenReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (this.crashReportingHub == null) {
            this.crashReportingHub = new CrashReportingHub(getApplicationContext());
        }
        if (this.screenReceiver == null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            this.screenReceiver = new ScreenReceiver(this, 1);
            registerReceiver(this.screenReceiver, filter);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (this.screenReceiver != null) {
            unregisterReceiver(this.screenReceiver);
            this.screenReceiver = null;
        }
        super.onDestroy();
    }
}
