/* Stand-in for the Mobile Ads runtime services under the name the code uses. */
package adsruntime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.Sn;

import adsoverlay.LaunchCallback;
import adsoverlay.LaunchIntentData;
import adsoverlay.LaunchListener;

/**
 * Starts ad activities straight from the given context; tracking arguments are ignored, and the
 * in-app, Custom Tabs and overlay launches do nothing.
 */
public class AdsRuntime {
    /** Activity starts for ads. */
    public static class Utils {
        public void startActivity(Context context, Intent intent) {
            context.startActivity(intent);
        }

        public void startActivityTracked(Context context, Intent intent, Sn tracker, String trackingId) {
            context.startActivity(intent);
        }

        public int launchInApp(Context context, Uri uri, Bundle extras) {
            return 6;
        }

        public void prepareCustomTabsIntent(Context context, Intent intent) {
        }
    }

    /** The launcher overlay. */
    public static class OverlayLauncher {
        public boolean p(Context context, LaunchIntentData data, LaunchCallback callback, LaunchListener listener, Sn tracker, String trackingId) {
            return false;
        }
    }

    public static final AdsRuntime instance = new AdsRuntime();

    public final Utils utils = new Utils();
    public final OverlayLauncher overlayLauncher = new OverlayLauncher();
}
