/* Stand-in for a Measurement flag-load hook under the name the app's code uses. */
package com.google.android.gms.internal.measurement;

public class O3_2 {
    public static void a() {
    }
}
