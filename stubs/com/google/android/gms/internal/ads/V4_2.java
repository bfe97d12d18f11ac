/* Stand-in for a library capacity-exceeded exception under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class V4_2 extends RuntimeException {
}
