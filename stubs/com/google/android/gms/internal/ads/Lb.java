/* Stand-in for the Mobile Ads engine load timeout task under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Lb implements Runnable {
    public Lb(app.jsengine.JsEngineFactory factory, Pb pb, Gb gb, java.util.ArrayList list, long startTime, int kind) {
    }

    public void run() {
    }
}
