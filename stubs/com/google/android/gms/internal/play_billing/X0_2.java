/* Stand-in for a Play Billing internal proto builder under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class X0_2 extends s0_2 {
}
