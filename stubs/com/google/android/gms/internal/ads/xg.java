/* Stand-in for a Mobile Ads internal exception under its renamed name. */
package com.google.android.gms.internal.ads;

public class xg extends Exception {
}
