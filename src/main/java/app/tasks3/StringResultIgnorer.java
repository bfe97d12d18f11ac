/*
 * Receives a WebView value result, casts it to String and discards it.
 */
package app.tasks3;

import android.webkit.ValueCallback;

public final class StringResultIgnorer implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
