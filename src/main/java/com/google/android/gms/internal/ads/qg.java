package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.tasks3.YoutubeFragment;

/**
 * The YouTube page's chrome client: the loading spinner goes once the page has fully loaded.
 */
public final class qg extends WebChromeClient {
    public final YoutubeFragment fragment;

    public qg(YoutubeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100 && fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
