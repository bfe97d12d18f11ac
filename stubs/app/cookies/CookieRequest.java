/* Stand-in for a Mobile Ads internal signal request under the name the code uses. */
package app.cookies;

import android.webkit.WebView;

public class CookieRequest {
    public WebView webView;
    public Object host;
}
