/*
 * Checks the channel detail screen, reached the way the app reaches it: by tapping the first row
 * of category 1, so the detail intent carries the extras the list builds. The tests read the name
 * and description and toggle the favourite, checking both the toast and the stored rows. They
 * compare the stream address picked through the image's popup menu when the screen is opened from
 * the category list and when it is opened from MainActivity's favourites drawer. A last test
 * checks that having no network blocks the popup. server3 is the shared path from the image tap to
 * the started player intent.
 */
package com.mirolia.koreandrama.activities;

import static com.mirolia.koreandrama.activities.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailChannelTest extends ServerTestBase {

    // Taps the first channel of the first category's list.
    private ActivityDetailChannel openFromCategory() {
        ActivityDetailCategory c = Robolectric.buildActivity(ActivityDetailCategory.class,
                new Intent().putExtra("key.CATEGORY_ID", "1").putExtra("key.CATEGORY_NAME", "Romance")).setup().get();
        // Polls with 100 ms of looper time per step until at least one row exists, since the row
        // tap below needs row 0.
        waitFor(() -> {
            idleFor(100);
            return c.adapter.getItemCount() > 0;
        });
        row(c.findViewById(R.id.recyclerView), 0).findViewById(R.id.lyt_parent).performClick();
        // The intent started by the row tap is fed into a new controller, so the detail screen
        // gets exactly the extras the list put in.
        return Robolectric.buildActivity(ActivityDetailChannel.class, shadowOf(c).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps the image to open the popup and calls the menu listener directly with the server3 item.
     * It then returns the url extra of the started intent, and the assertion fails if any screen
     * other than ActivityStreamPlayer was started.
     */
    private static String server3(ActivityDetailChannel d) {
        d.image.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.server3));
        Intent play = shadowOf(d).getNextStartedActivity();
        assertEquals(ActivityStreamPlayer.class.getName(), play.getComponent().getClassName());
        return play.getStringExtra("url");
    }

    @Test
    public void showsNameAndDescription() {
        ActivityDetailChannel d = openFromCategory();
        assertEquals("Love in Seoul", ((TextView) d.findViewById(R.id.channel_name)).getText().toString());
        WebView description = d.findViewById(R.id.channel_description);
        // The description goes into the WebView through loadDataWithBaseURL, so the check reads
        // the last data handed to it.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("A romance show."));
    }

    @Test
    public void favouriteAddsThenRemoves() {
        ActivityDetailChannel d = openFromCategory();
        d.favButton.performClick();
        assertEquals(d.getString(R.string.favorite_added), ShadowToast.getTextOfLatestToast());
        // The drawable's source resource id shows which icon the button was given after adding.
        assertEquals(R.drawable.ic_favorite_white, shadowOf(d.favButton.getDrawable()).getCreatedFromResId());
        // The first tap stores one row for this channel id; the second tap removes it, leaving the
        // whole favourites table empty.
        assertEquals(1, d.favoriteDb.findFavoritesById(d.channelId).size());
        d.favButton.performClick();
        assertEquals(d.getString(R.string.favorite_removed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, d.favoriteDb.getAllFavorites().size());
    }

    @Test
    public void favouritesListOpensSameServer3Address() {
        ActivityDetailChannel d = openFromCategory();
        // Channel 1 through server3 yields the -dl stream address. The test requires the same
        // address after reopening from the favourites drawer, so the stored favourite must keep
        // the fields that address is built from.
        String url = server.url() + "streams/1-dl.m3u8";
        assertEquals(url, server3(d));
        d.favButton.performClick();
        // MainActivity is built after the favourite is added, so its drawer shows that single row
        // at index 0.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        View fav = row(m.findViewById(R.id.recyclerViewFavorite), 0);
        assertEquals("Love in Seoul", ((TextView) fav.findViewById(R.id.channel_name)).getText().toString());
        fav.findViewById(R.id.lyt_parent).performClick();
        ActivityDetailChannel again = Robolectric.buildActivity(ActivityDetailChannel.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals(url, server3(again));
    }

    @Test
    public void noNetworkNoPopup() {
        ActivityDetailChannel d = openFromCategory();
        // Clearing the active network info means the image tap only shows a toast, and
        // getLatestPopupMenu stays null because no popup was ever created.
        shadowOf((ConnectivityManager) d.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        d.image.performClick();
        assertEquals(d.getString(R.string.network_required), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }
}
