/*
 * Checks the search screen. Typing a word and firing the search action queries the server, and
 * matching channels fill the list. An unmatched word shows the empty state, the clear button
 * follows the text, and a stopped server shows the failed view, whose retry searches again. search
 * builds a new screen for each query, and answered waits until the progress view is gone.
 */
package com.mirolia.koreandrama.activities;

import static com.mirolia.koreandrama.activities.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTestBase {

    // Types the word and presses the keyboard's search action (3), then waits for the answer.
    private ActivitySearch search(String word) {
        ActivitySearch a = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        a.searchInput.setText(word);
        a.searchInput.onEditorAction(3);
        answered(a);
        return a;
    }

    private static void answered(ActivitySearch a) {
        // 300 ms of looper time lets queued work start the search; the progress view going away
        // marks the end of both a success and a failure.
        idleFor(300);
        waitFor(() -> a.progressView.getVisibility() == View.GONE);
    }

    @Test
    public void listsMatchingNamesAndOpensTappedResult() {
        ActivitySearch a = search("seoul");
        // The lower-case query must match four names that contain Seoul. The last row checked,
        // index 3, is Midnight Seoul Files, which the tap below opens.
        assertEquals(4, a.adapter.getItemCount());
        View row = null;
        for (int i = 0; i < 4; i++) {
            row = row(a.findViewById(R.id.recyclerView), i);
            assertTrue(((TextView) row.findViewById(R.id.channel_name)).getText().toString().contains("Seoul"));
        }
        row.findViewById(R.id.lyt_parent).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityDetailChannel.class.getName(), next.getComponent().getClassName());
        assertEquals("Midnight Seoul Files", next.getStringExtra("key.CHANNEL_NAME"));
    }

    @Test
    public void unmatchedWordShowsEmptyState() {
        ActivitySearch a = search("zzzz");
        assertEquals(0, a.adapter.getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_no_item).getVisibility());
    }

    @Test
    public void clearButtonOnlyWithText() {
        ActivitySearch a = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        assertEquals(View.GONE, a.clearButton.getVisibility());
        a.searchInput.setText("love");
        // setText alone shows the button, so it follows text changes without any key press.
        assertEquals(View.VISIBLE, a.clearButton.getVisibility());
        a.clearButton.performClick();
        assertEquals("", a.searchInput.getText().toString());
        assertEquals(View.GONE, a.clearButton.getVisibility());
    }

    @Test
    public void serverDownShowsFailedAndRetrySearchesAgain() {
        server.stop();
        ActivitySearch a = search("seoul");
        assertEquals(View.VISIBLE, a.findViewById(R.id.lyt_failed).getVisibility());
        server = ContentServer.start();
        System.setProperty("api.url", server.url());
        // Retry searches again with the word already in the input, so the same four results come
        // back.
        a.findViewById(R.id.failed_retry).performClick();
        answered(a);
        assertEquals(View.GONE, a.findViewById(R.id.lyt_failed).getVisibility());
        assertEquals(4, a.adapter.getItemCount());
    }
}
