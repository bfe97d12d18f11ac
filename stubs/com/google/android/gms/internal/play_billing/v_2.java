/* Stand-in for Play Billing's RegularImmutableList under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

public class v_2 extends r_2 {
    public static final v_2 D = r_2.A;

    v_2(java.util.Collection items) { super(items); }
}
