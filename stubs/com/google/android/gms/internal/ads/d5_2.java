/* Stand-in for a library queue entry under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class d5_2 {
}
