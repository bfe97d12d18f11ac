/* Stand-in for a Play Billing internal proto builder under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class h1_2 extends s0_2 {
    public void f(long j) {
    }
}
