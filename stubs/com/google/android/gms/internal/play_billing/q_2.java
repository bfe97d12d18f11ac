/* Stand-in for the Play Billing internal logger under the name the code uses. */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class q_2 {
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable th) {
        Log.w(tag, message, th);
    }
}
