/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class g1_2 {
    public static s0_2 q() {
        return new s0_2();
    }

    public static void r(g1_2 action, e1_2 type) {
    }

    public static void s(g1_2 action, c1_2 result) {
    }

    public static void t(g1_2 action) {
    }

    public static void u(g1_2 action, t1_2 timing) {
    }

    public static void v(g1_2 action, int kind) {
    }
}
