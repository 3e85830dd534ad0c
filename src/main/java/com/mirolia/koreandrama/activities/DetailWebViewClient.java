/*
 * Drives the web activity's progress bar and web view visibility from page load events. The bar
 * shows when a page starts and hides when it finishes, and only then is the web view made visible.
 */
package com.mirolia.koreandrama.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class DetailWebViewClient extends WebViewClient {
    final ActivityWeb activity;

    DetailWebViewClient(ActivityWeb activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // On an error, the web view is loaded with the activity's own error content, using its
        // mimeType and encoding, and a short toast is shown.
        activity.progressBar.setVisibility(View.GONE);
        activity.webView.loadData(activity.errorMessage, activity.mimeType, activity.encoding);

        Toast.makeText(activity, "Gagal Terhubung", Toast.LENGTH_SHORT).show();
    }
}
