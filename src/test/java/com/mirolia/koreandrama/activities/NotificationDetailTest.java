/*
 * Runs the same checks against both notification detail screens, ActivityFCMDetail and
 * ActivityOneSignalDetail, each opened with only an id extra and filled from the server. The tests
 * cover a loaded channel, an unknown id and a stopped server (both showing the failed view, which
 * retries), and the favourite toggle stored in FavoriteDatabase. For the OneSignal screen only,
 * they also cover the player chosen by channel type, sharing, and the back button. shown waits for
 * the channel name to be set, which marks a finished load.
 */
package com.mirolia.koreandrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;

import lib.channel.data.local.FavoriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailTest extends ServerTestBase {

    /**
     * The loops below run every helper on both classes, so both screens must use the same view
     * ids.
     */
    static final Class<?>[] SCREENS = {ActivityFCMDetail.class, ActivityOneSignalDetail.class};

    static Activity open(Class<?> screen, String id) {
        // asSubclass turns the Class<?> into an Activity class that buildActivity accepts; it
        // throws ClassCastException for any other type.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), new Intent().putExtra("id", id)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Activity shown(Class<?> screen, String id) {
        Activity a = open(screen, id);
        // The name text is empty until the screen fills it from the server's answer, so a
        // non-empty name means the load has finished.
        waitFor(() -> !text(a, R.id.channel_name).isEmpty());
        return a;
    }

    static boolean failed(Activity a) {
        return a.findViewById(R.id.lyt_failed_home).getVisibility() == View.VISIBLE;
    }

    @Test
    public void knownIdShowsChannel() {
        for (Class<?> screen : SCREENS) {
            Activity a = shown(screen, "2");
            assertEquals("Spring Letters", text(a, R.id.channel_name));
            assertEquals("Romance", text(a, R.id.channel_category));
            WebView description = a.findViewById(R.id.channel_description);
            assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("A romance show."));
        }
    }

    @Test
    public void unknownIdAndServerDownShowFailedViewThatRetries() {
        for (Class<?> screen : SCREENS) {
            Activity unknown = open(screen, "999");
            // Id 999 is not on the server, and the screen shows the same failed view it shows for
            // a request that fails.
            waitFor(() -> failed(unknown));

            // The server is stopped and replaced inside the loop, so the next pass and the base
            // class's stopServer both act on the new instance.
            server.stop();
            Activity a = open(screen, "2");
            waitFor(() -> failed(a));
            server = ContentServer.start();
            System.setProperty("api.url", server.url());
            // Retry asks the restarted server, at the address just set, for the same id 2.
            a.findViewById(R.id.failed_retry).performClick();
            waitFor(() -> text(a, R.id.channel_name).equals("Spring Letters"));
            assertEquals(View.GONE, a.findViewById(R.id.lyt_failed_home).getVisibility());
        }
    }

    @Test
    public void favouriteButtonTogglesStoredFavourite() {
        // One store on the application context reads what each screen writes, and it is closed
        // after both screens are checked.
        FavoriteDatabase store = new FavoriteDatabase(RuntimeEnvironment.getApplication());
        for (Class<?> screen : SCREENS) {
            Activity a = shown(screen, "3");
            a.findViewById(R.id.img_fav).performClick();
            // The first tap stores channel 3 under its name; the second tap leaves no row for id
            // 3.
            assertEquals("Moonlit Promise", store.findFavoritesById("3").get(0).channel_name);
            a.findViewById(R.id.img_fav).performClick();
            assertTrue(store.findFavoritesById("3").isEmpty());
        }
        store.close();
    }

    @Test
    public void oneSignalPictureOpensPlayerByType() {
        // Each case holds a channel id, the expected player's simple name, an extra key and that
        // extra's expected value. Id 1 must open the YouTube player with its video id, id 24 the
        // RTMP player on the server address with the rtmp scheme, and id 2 the stream player.
        String[][] cases = {{"1", "ActivityYoutubePlayer", "id", "ytDrama0001"},
                {"24", "ActivityRtmpPlayer", "url", server.url().replace("http", "rtmp") + "live/weekend"},
                {"2", "ActivityStreamPlayer", "url", server.url() + "streams/2.m3u8"}};
        for (String[] c : cases) {
            Activity a = shown(ActivityOneSignalDetail.class, c[0]);
            a.findViewById(R.id.channel_image).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            // getShortClassName gives a name relative to the package, such as
            // .activities.ActivityYoutubePlayer, so removing that prefix leaves the simple name
            // the case holds.
            assertEquals(c[1], started.getComponent().getShortClassName().replace(".activities.", ""));
            assertEquals(c[3], started.getStringExtra(c[2]));
        }
    }

    @Test
    public void oneSignalSharesAndBackOpensMain() {
        // Share before a channel has loaded has nothing to share and opens nothing.
        Activity unknown = open(ActivityOneSignalDetail.class, "999");
        waitFor(() -> failed(unknown));
        unknown.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertNull(shadowOf(unknown).getNextStartedActivity());

        Activity a = shown(ActivityOneSignalDetail.class, "2");
        a.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        String shared = shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Spring Letters"));
        // The shared text must contain both the channel name and the store link for the app's
        // package.
        assertTrue(shared.contains("https://play.google.com/store/apps/details?id=com.mirolia.koreandrama"));

        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
