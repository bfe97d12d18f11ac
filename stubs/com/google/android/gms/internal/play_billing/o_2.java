/* Stand-in for Play Billing's ImmutableCollection under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

public abstract class o_2 extends java.util.AbstractList {
}
