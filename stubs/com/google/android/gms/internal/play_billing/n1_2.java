/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class n1_2 {
    public s0_2 l() {
        return new s0_2();
    }

    public static void r(n1_2 flags, boolean z) {
    }
}
