/* Stand-in for the Mobile Ads internal ad web view interface under the name the code uses. */
package com.google.android.gms.internal.ads;

public interface rg extends Bb {
    void z1(String name, Wa wa);

    void B0(String name, Wa wa);

    void z0();

    void loadUrl(String url);

    Client d0();

    // The web view client; F holds its page-load callback.
    class Client {
        public Object F;
    }
}
