/* Stand-in for the Mobile Ads /requestReload handler under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Jb {
    public Jb(app.jsengine.JsEngineFactory factory, Gb gb, app.adholders.ListenerHolder holder) {
    }
}
