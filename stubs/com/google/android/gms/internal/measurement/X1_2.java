/* Stand-in for a Measurement internal byte string under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class X1_2 {
    public final byte[] bytes;

    public X1_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
