/*
 * Drives the category list screen against the local content server and checks paging,
 * pull-to-refresh, the failed view with retry, row taps and the push dialog. Each test calls
 * open() with category id 1 and then loaded(n) before reading rows, because the page request is
 * queued on the main looper and answered on a worker thread. The row, push and assertStarted
 * helpers come from MainActivityTest. The failure test stops the server from the base class and
 * starts a new one, which stopServer later shuts down.
 */
package com.mirolia.koreandrama.activities;

import static com.mirolia.koreandrama.activities.MainActivityTest.assertStarted;
import static com.mirolia.koreandrama.activities.MainActivityTest.push;
import static com.mirolia.koreandrama.activities.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class DetailCategoryTest extends ServerTestBase {

    ActivityDetailCategory a;

    void open() {
        a = Robolectric.buildActivity(ActivityDetailCategory.class, new Intent(RuntimeEnvironment.getApplication(), ActivityDetailCategory.class)
                .putExtra("key.CATEGORY_ID", "1").putExtra("key.CATEGORY_NAME", "Romance")).setup().get();
    }

    /** Lets the delayed page request run until the list holds n rows. */
    void loaded(int n) {
        // Each poll advances the main looper clock by 100 ms so that queued main-thread work can
        // run, and waitFor's own sleep gives the worker thread time to answer. waitFor fails with
        // an AssertionError after 500 polls.
        waitFor(() -> {
            idleFor(100);
            return a.adapter.getItemCount() == n;
        });
    }

    String name(int i) {
        return ((TextView) row(a.findViewById(R.id.recyclerView), i).findViewById(R.id.channel_name)).getText().toString();
    }

    @Test
    public void listsFirstFifteenThenLoadsTheRestAtTheEnd() {
        open();
        loaded(15);
        assertEquals("Love in Seoul", name(0));
        assertEquals("Letters to Busan", name(14));
        ((android.support.v7.widget.RecyclerView) a.findViewById(R.id.recyclerView)).scrollToPosition(14);
        // Scrolling to index 14, the last row of the first 15, is what asks for the next page; the
        // count then reaches 20, and the next channel lands at index 15.
        loaded(20);
        assertEquals("Second Chance Kitchen", name(15));
    }

    @Test
    public void pullReloadsFromPageOne() {
        open();
        loaded(15);
        // A down at y=10 followed by an up at y=300 is a 290-pixel pull. The list is emptied at
        // once, which the assertion checks before page one comes back.
        a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
        assertEquals(0, a.adapter.getItemCount());
        loaded(15);
        assertEquals("Love in Seoul", name(0));
    }

    @Test
    public void serverDownShowsFailedViewAndRetryLoads() {
        // With the server stopped before open(), the first page request fails, so the failed view
        // appears instead of rows.
        server.stop();
        open();
        View failed = a.findViewById(R.id.lyt_failed);
        waitFor(() -> {
            idleFor(100);
            return failed.getVisibility() == View.VISIBLE;
        });
        assertEquals(a.getString(R.string.failed_text), ((TextView) a.findViewById(R.id.failed_message)).getText().toString());
        // api.url is set again from the new instance's url() before retry, so the retried request
        // goes to the server that is running.
        server = ContentServer.start();
        System.setProperty("api.url", server.url());
        a.findViewById(R.id.failed_retry).performClick();
        loaded(15);
        assertEquals(View.GONE, failed.getVisibility());
    }

    @Test
    public void rowTapOpensChannelWithItsExtras() {
        open();
        loaded(15);
        row(a.findViewById(R.id.recyclerView), 1).findViewById(R.id.lyt_parent).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Row 1 is the channel with id 2. Its stream extra is built on the server address, which
        // is why the expected value starts with server.url().
        assertStarted(i, ActivityDetailChannel.class, "key.CHANNEL_NAME", "Spring Letters");
        assertEquals("2", i.getStringExtra("key.CHANNEL_ID"));
        assertEquals(server.url() + "streams/2-hd.m3u8", i.getStringExtra("key.CHANNEL_STREAM"));
    }

    @Test
    public void pushBroadcastShowsDialog() {
        open();
        // After the dialog's positive button is clicked, idling 1 ms runs the main-thread work
        // queued by the click before the started intent is read.
        AlertDialog d = push("7");
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(1);
        assertStarted(shadowOf(a).getNextStartedActivity(), ActivityFCMDetail.class, "id", "7");
    }
}
