/* Stand-in for a Mobile Ads internal (click tracker) under its renamed name. */
package com.google.android.gms.internal.ads;

public class Sn {
}
