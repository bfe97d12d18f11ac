/* Stand-in for a Mobile Ads internal under its renamed name. */
package com.google.android.gms.internal.ads;

public class Yu {
}
