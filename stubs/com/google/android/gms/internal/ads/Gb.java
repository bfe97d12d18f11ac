/* Stand-in for the Mobile Ads JavaScript engine under the name the app's code uses. */
package com.google.android.gms.internal.ads;

public class Gb {
    public Engine z;

    public Gb(android.content.Context context, app.adlog.SdkVersionInfo versionInfo) {
    }

    public void p(String name, Object handler) {
    }

    public static void h(Runnable task) {
    }

    // The engine's web view.
    public interface Engine { void loadData(String data, String mimeType, String encoding); Client d0(); }

    // The web view client; G holds its page-load callback.
    public static class Client { public Object G; }
}
