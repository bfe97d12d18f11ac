/* Stand-in for a Measurement internal buffer writer under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class Y1 {
    // c is the limit and d the position.
    public int c;
    public int d;
}
