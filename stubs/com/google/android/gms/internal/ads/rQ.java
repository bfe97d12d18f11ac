/* Stand-in for a Mobile Ads internal listener-and-handler pair under the name the app's code uses. */
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class rQ {
    public final Handler a;
    public final uQ b;

    public rQ(Handler handler, uQ listener) {
        this.a = handler;
        this.b = listener;
    }
}
