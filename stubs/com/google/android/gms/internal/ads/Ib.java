/* Stand-in for the Mobile Ads /jsLoaded handler under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Ib {
    public Ib(app.jsengine.JsEngineFactory factory, long startTime, Pb pb, Gb gb) {
    }
}
