/* Stand-in for the Mobile Ads search-ads view under the name the app's code uses; the ad
   stand-ins never load it (no app path shows one). */
package remote.tasks;

import android.webkit.WebView;

import query.SearchRequest;

public class AdSearchFragment {
    public SearchRequest request = new SearchRequest();
    public WebView webView;

    public String getBaseUrl() {
        return "";
    }
}
