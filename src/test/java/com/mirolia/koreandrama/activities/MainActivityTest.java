/*
 * Exercises MainActivity and holds helpers that other screen tests import: row builds a row view,
 * push sends a notification broadcast and returns the dialog it raises, and assertStarted checks
 * an intent's target and one extra. The tests follow the splash into the category list and show a
 * stored favourite after resume. They also close the screen from the validation dialog, check that
 * a stored push token reaches the server once per device, and check both forms of the push dialog.
 * Server answers arrive on worker threads, so lists and dialogs are read through waitFor.
 */
package com.mirolia.koreandrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.ServerTestBase;
import com.mirolia.koreandrama.models.Channel;

import lib.channel.data.local.FavoriteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    /**
     * Asks the adapter for a new view of position i, passing no view to reuse, so the row's texts
     * come from the data bound at that index.
     */
    static View row(View list, int i) {
        RecyclerView rv = (RecyclerView) list;
        return rv.getAdapter().getView(i, null, rv);
    }

    static AlertDialog push(String id) {
        // The broadcast carries an id, a title, an HTML message and an image url. The 1 ms idle
        // lets the receiver run on the main looper and show its dialog before the latest dialog is
        // read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("pushNotification").putExtra("id", id)
                .putExtra("title", "New").putExtra("message", "<b>Hi</b>").putExtra("image_url", "x.jpg"));
        idleFor(1);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void assertStarted(Intent i, Class<?> screen, String key, String value) {
        // Full class names are compared, so a screen with the same simple name in another package
        // would not pass.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getStringExtra(key));
    }

    @Test
    public void fromSplashListsCategoriesAndOpensOne() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // 3000 ms of looper time covers the splash delay. The intent the splash then started is
        // used to build MainActivity.
        idleFor(3000);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        View list = a.findViewById(R.id.recyclerViewCategory);
        // Three categories are expected; row 1 is Thriller, and tapping it must start the category
        // screen with id 2.
        waitFor(() -> a.adapterCategory.getItemCount() == 3);
        assertEquals("Thriller", ((TextView) row(list, 1).findViewById(R.id.category_name)).getText().toString());
        row(list, 1).findViewById(R.id.lyt_parent).performClick();
        assertStarted(shadowOf(a).getNextStartedActivity(), ActivityDetailCategory.class, "key.CATEGORY_ID", "2");
    }

    @Test
    public void favouriteIsListedInDrawerAfterResume() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The row is written to the database after setup, so only the pause and resume below can
        // bring it into the drawer.
        new FavoriteDatabase(c.get()).addToFavorite(new Channel("Romance", "9", "Summer at Jeju", "9.jpg", "", "", "HTTP", "", "", "", "", "", ""));
        c.pause().resume();
        TextView name = row(c.get().findViewById(R.id.recyclerViewFavorite), 0).findViewById(R.id.channel_name);
        assertEquals("Summer at Jeju", name.getText().toString());
    }

    @Test
    public void validationDialogOkClosesScreen() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedTokenReachesServerOnceThenNoUpdate() {
        // The device id and the stored token are set before MainActivity is built, and the server
        // is then expected to hold tok1 for dev1.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("fcm_token", "tok1").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "tok1".equals(server.token("dev1")));
        // The logs are cleared so that the wait below only sees output from the second screen.
        ShadowLog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainUserCallback logs this only in the branch that sends no update.
        waitFor(() -> ShadowLog.getLogsForTag("TOKEN").stream().anyMatch(l -> l.msg.contains("already exists")));
    }

    @Test
    public void pushBroadcastShowsOkOnlyOrReadMoreDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the validation dialog first makes sure push's read of the latest dialog
        // returns the push dialog, not that one.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Id 0 gives a dialog with only an OK button and a hidden negative button. Id 5 gives a
        // dialog whose positive button opens ActivityFCMDetail with that id.
        AlertDialog d = push("0");
        assertEquals(a.getString(R.string.option_ok), d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        push("5").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(1);
        assertStarted(shadowOf(a).getNextStartedActivity(), ActivityFCMDetail.class, "id", "5");
    }
}
