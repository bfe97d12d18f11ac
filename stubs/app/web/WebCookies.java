/* Stand-in for a Mobile Ads internal web helper under the name the code uses. */
package app.web;

import android.webkit.CookieManager;

public class WebCookies {
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            return null;
        }
    }
}
