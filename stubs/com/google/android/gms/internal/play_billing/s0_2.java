/* Stand-in for the Play Billing internal proto builder base under the name the code uses. */
package com.google.android.gms.internal.play_billing;

public class s0_2 {
    // The message being built.
    public Object A;

    public void c() {
    }

    public Object a() {
        return A;
    }
}
