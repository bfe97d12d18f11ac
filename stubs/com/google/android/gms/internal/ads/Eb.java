/* Stand-in for the Mobile Ads script loader task under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Eb implements Runnable {
    public Eb(Gb gb, String html, int kind) {
    }

    public void run() {
    }
}
