/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class Y0_2 {
    public s0_2 l() {
        return new s0_2();
    }

    public n1_2 v() {
        return new n1_2();
    }

    public static void q(Y0_2 event, n1_2 flags) {
    }
}
