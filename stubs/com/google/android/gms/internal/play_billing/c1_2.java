/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class c1_2 {
    public static s0_2 r() {
        return new s0_2();
    }

    public static void q(c1_2 result, int code) {
    }

    public static void t(c1_2 result, String message) {
    }
}
