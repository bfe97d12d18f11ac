/* Stand-in for a Mobile Ads internal value under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class mQ {
}
