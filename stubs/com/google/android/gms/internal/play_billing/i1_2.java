/* Stand-in for a Play Billing internal logging proto under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class i1_2 {
    public s0_2 l() {
        return new s0_2();
    }

    public static void D(i1_2 info, int count) {
    }
}
