/* Stand-in for a library index-out-of-range exception under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class U4_2 extends RuntimeException {
}
