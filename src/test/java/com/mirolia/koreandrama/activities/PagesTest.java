/*
 * Tests three web-backed screens: the privacy policy that fetches its text from the server, the
 * fullscreen viewer that hides the system bars after a delay, and the in-app browser with its
 * error page. The privacy test walks through a success, a stopped server followed by retry, and an
 * address that answers with an error status. The helpers read the last HTML handed to the WebView
 * and test the fullscreen flag on the decor view.
 */
package com.mirolia.koreandrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.mirolia.koreandrama.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class PagesTest extends ServerTestBase {

    static String shown(ActivityPrivacyPolicy a) {
        ShadowWebView.LoadDataWithBaseURL d = shadowOf(a.webView).getLastLoadDataWithBaseURL();
        // Returns an empty string until something has been loaded, so waitFor can poll before the
        // first load without a null check.
        return d == null ? "" : d.data;
    }

    static boolean barsHidden(ActivityFullscreen a) {
        return (a.decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void privacyPolicyShowsServerTextAndRetriesAfterFailure() {
        ActivityPrivacyPolicy a = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        // 1000 ms of looper time lets queued main-thread work send the request before waitFor
        // polls for the answer.
        idleFor(1000);
        waitFor(() -> shown(a).contains("Favourites stay on this device."));

        server.stop();
        ActivityPrivacyPolicy b = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        idleFor(1000);
        waitFor(() -> b.failedLayout.getVisibility() == View.VISIBLE);
        server = ContentServer.start();
        System.setProperty("api.url", server.url());
        b.retryButton.performClick();
        idleFor(1000);
        waitFor(() -> shown(b).contains("Favourites stay on this device."));
        assertEquals(View.GONE, b.failedLayout.getVisibility());

        // An error status answers with no body: the retry layout shows as for a failed request.
        System.setProperty("api.url", server.url() + "missing/");
        ActivityPrivacyPolicy c = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        idleFor(1000);
        waitFor(() -> c.failedLayout.getVisibility() == View.VISIBLE);
        // The progress bar must also be gone, so an error status ends loading just as a failed
        // connection does.
        assertEquals(View.GONE, c.progressBar.getVisibility());
    }

    @Test
    public void fullscreenLoadsHidesBarsAndTouchShowsControls() {
        String url = server.url() + "page";
        ActivityFullscreen a = Robolectric.buildActivity(ActivityFullscreen.class, new Intent().putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf(a.webView).getLastLoadedUrl());
        // 3000 ms of looper time passes the delay after which the screen sets
        // SYSTEM_UI_FLAG_FULLSCREEN on the decor view.
        idleFor(3000);
        assertTrue(barsHidden(a));

        a.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // idleFor(0) runs only tasks that are already due, so the touch must show the bars and
        // controls at once; another 3000 ms hides the bars again.
        idleFor(0);
        assertTrue(!barsHidden(a) && a.controlsView.getVisibility() == View.VISIBLE);
        idleFor(3000);
        assertTrue(barsHidden(a));
    }

    @Test
    public void webPageShowsPageAndErrorPage() {
        String url = server.url() + "page";
        ActivityWeb a = Robolectric.buildActivity(ActivityWeb.class, new Intent().putExtra("url", url)).setup().get();
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The client callbacks are called by hand because Robolectric's WebView loads no real
        // page. Finishing the page must make the WebView visible.
        web.getWebViewClient().onPageFinished(a.webView, url);
        assertEquals(View.VISIBLE, a.webView.getVisibility());

        // A received error must replace the page with the screen's errorMessage through loadData
        // and show a fixed toast text.
        web.getWebViewClient().onReceivedError(a.webView, -2, "failed", url);
        assertEquals(a.errorMessage, web.getLastLoadData().data);
        assertEquals("Gagal Terhubung", ShadowToast.getTextOfLatestToast());
    }
}
