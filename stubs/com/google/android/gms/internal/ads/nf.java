/* Stand-in for the Mobile Ads media player view under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class nf {
    public Bb B;
    public Integer R;
    public of P;
}
