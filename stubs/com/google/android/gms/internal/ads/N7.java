/* Stand-in for a Mobile Ads internal future under its renamed name. */
package com.google.android.gms.internal.ads;

import app.tasks.FutureResult;

public class N7 extends FutureResult {
    public final Object webView;

    public N7(Object webView) {
        this.webView = webView;
    }
}
