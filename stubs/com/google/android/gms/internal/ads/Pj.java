/* Stand-in for a Mobile Ads internal listener under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Pj {
}
