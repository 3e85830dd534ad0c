/*
 * Runs the app headlessly under Robolectric from the command line. main runs the nested Start test
 * through JUnitCore. Start starts a ContentServer, points ApiClient at it through api.url, builds
 * the splash activity, then builds whichever activity the splash started and prints its visible
 * texts and any showing dialog. The exit code is 0 only if the test passed; failures print their
 * stack traces first.
 */
package com.mirolia.koreandrama;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirolia.koreandrama.activities.ActivitySplash;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

/**
 * The start command: launches the splash as the launcher intent does (with -Dnid and -Dcname as its extras when
 * given), follows the screen it opens and prints that screen's name and the texts it shows.
 */
public class Launcher {

    public static void main(String[] args) {
        // Start runs under RobolectricTestRunner, which supplies the Android environment; calling
        // start() directly from main would run without it.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {

        @Test
        public void start() throws Exception {
            ContentServer server = ContentServer.start();
            // Set before any ApiClient.createApi call, because createApi reads this property on
            // every call and rebuilds its client when the address differs.
            System.setProperty("api.url", server.url());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), ActivitySplash.class);
            String nid = System.getProperty("nid", "");
            // cname is attached only together with a non-empty nid and defaults to an empty
            // string.
            if (!nid.isEmpty()) {
                launch.putExtra("nid", nid).putExtra("cname", System.getProperty("cname", ""));
            }
            Activity splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
            // If the splash has started nothing after this idling, next is null and the following
            // line throws.
            ServerTestBase.idleFor(3000);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The started intent's component names the class, which is loaded by name and built
            // with that same intent, so its extras reach the new activity.
            Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // 200 rounds of main-looper idling, each followed by a 10 ms sleep, give network
            // replies time to arrive and their callbacks time to run.
            for (int i = 0; i < 200; i++) {
                ServerTestBase.idleFor(10);
                Thread.sleep(10);
            }
            System.out.println("Shown: " + shown.getClass().getSimpleName());
            print(shown.getWindow().getDecorView());
            // Only the most recent dialog is checked, and it is printed only while still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
            server.stop();
        }

        private static void print(View view) {
            // A view that is not VISIBLE hides its whole subtree, so recursion stops here; a GONE
            // layout prints none of its children's texts.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty texts are skipped; TextView subclasses such as Button print too.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
