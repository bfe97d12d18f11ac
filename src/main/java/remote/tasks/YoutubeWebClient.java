/*
 * Each page-load callback reads the fragment's progressBar field afresh and, when it is set, shows
 * it at the start of a load and hides it at the finish; URL overriding is left entirely to the web
 * view.
 */
package remote.tasks;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks3.YoutubeFragment;

/**
 * The YouTube page's web client: YouTube links stay inside the page; the loading spinner shows
 * while a page loads.
 */
public final class YoutubeWebClient extends WebViewClient {
    public final YoutubeFragment fragment;

    public YoutubeWebClient(YoutubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false for every request, whatever its host, lets this web view load the URL
        // itself rather than handing it to another app.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        // With no progress bar set on the fragment, the load callbacks do nothing.
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
