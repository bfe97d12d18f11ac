/* Stand-in for a Mobile Ads internal class under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.callback.ResultHandler;

public class sd {
    public final Context context;
    public final Object data;

    public sd(Context context, Object data) {
        this.context = context;
        this.data = data;
    }

    public sd(rg source, Oh state, mw clickHandler, Qp reporter, int kind) {
        this.context = null;
        this.data = source;
    }

    public void o(ResultHandler handler) {
    }
}
