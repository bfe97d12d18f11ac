/* Stand-in for the compiler's outlined API-26 calls under the name the app's code uses: the status
   notification's channel ("vmr_01": quiet, no lights, vibration or badge) and foreground-service
   starts. */
package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import velnetec.android.vlcmobileremote.VMRApplication;

public final class Ig {
    private Ig() {
    }

    public static NotificationChannel c() {
        Context context = VMRApplication.appContext;
        CharSequence name = context != null ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : "vmr_01";
        return new NotificationChannel("vmr_01", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void l(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void y(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void B(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void D(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /** startForegroundService. */
    public static void o(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void u(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
