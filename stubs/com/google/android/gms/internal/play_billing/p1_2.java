/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class p1_2 {
    public static o1_2 s() {
        return new o1_2();
    }

    public static void q(p1_2 event, v1_2 v) {
    }

    public static void r(p1_2 event, w1_2 w) {
    }

    public static void t(p1_2 event, Y0_2 y) {
    }

    public static void u(p1_2 event, a1_2 a) {
    }

    public static void v(p1_2 event, d1_2 d) {
    }

    public static void w(p1_2 event, g1_2 g) {
    }
}
