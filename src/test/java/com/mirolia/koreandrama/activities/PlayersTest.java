/*
 * Drives the stream, new stream, RTMP and YouTube player screens using url, url2 and id extras. A
 * stream that is served must hide the progress bar. A missing stream or subtitle must raise an
 * error dialog whose positive button retries and raises a second dialog, and that dialog's
 * negative button finishes the screen. A player destroyed while its request hangs must show no
 * dialog, and the YouTube screen must keep its video id and show a toast when initialization
 * fails.
 */
package com.mirolia.koreandrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest extends ServerTestBase {

    static Activity play(Class<? extends Activity> screen, String url, String url2) {
        // url2 may be empty or null; the stream player receives its subtitle address through it.
        return Robolectric.buildActivity(screen, new Intent().putExtra("url", url).putExtra("url2", url2)).setup().get();
    }

    static void waitHidden(Activity a) {
        waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void servedStreamHidesProgressOnceReady() {
        waitHidden(play(ActivityStreamPlayer.class, server.url() + "streams/2.m3u8", ""));
        waitHidden(play(ActivityStreamPlayerNew.class, server.url() + "streams/2.m3u8", null));
        waitHidden(play(ActivityRtmpPlayer.class, server.url().replace("http", "rtmp") + "live/weekend", null));
    }

    static void failsThenRetriesOrCloses(Activity a) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The retry fails again against the same missing file, so waiting for a dialog other than
        // the first shows that a new error was raised.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(a::isFinishing);
        // Clearing the dialogs keeps the next wait, and the final assertNull, from picking up this
        // screen's last dialog.
        ShadowAlertDialog.reset();
    }

    @Test
    public void missingStreamShowsErrorDialogThatRetriesOrCloses() throws Exception {
        // The stream player opens its subtitle too: a missing one fails like a missing stream.
        failsThenRetriesOrCloses(play(ActivityStreamPlayer.class, server.url() + "streams/2.m3u8", server.url() + "none.srt"));
        failsThenRetriesOrCloses(play(ActivityStreamPlayerNew.class, server.url() + "streams/none.m3u8", null));

        // A player destroyed before its stream answers is released, so its failure shows nothing.
        try (ServerSocket silent = new ServerSocket(0)) {
            Robolectric.buildActivity(ActivityStreamPlayerNew.class, new Intent().putExtra("url",
                    "http://localhost:" + silent.getLocalPort() + "/streams/2.m3u8")).setup().destroy();
        }
        // One second of real time lets the worker thread finish, and idling the looper then runs
        // whatever it posted, which must raise no dialog.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void youtubePlayerLoadsIdAndReportsFailure() {
        ActivityYoutubePlayer a = Robolectric.buildActivity(ActivityYoutubePlayer.class,
                new Intent().putExtra("id", "ytDrama0001")).setup().get();
        YouTubePlayerView view = a.findViewById(R.id.youtube_view);
        assertEquals("ytDrama0001", view.getVideoId());
        // The failure callback is called directly, and it must show the player error text as a
        // toast.
        a.onInitializationFailure(view, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals(a.getString(R.string.error_player), ShadowToast.getTextOfLatestToast());
    }
}
