package velnetec.android.vlcmobileremote;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.xp;

/**
 * The application: holds the app-wide state that screens, services and receivers share.
 */
public class VMRApplication extends Application {
    public static Context appContext;
    /** Preferences helper; created by the first screen that needs it. */
    public static xp adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }
}
