/*
 * Checks the splash screen's timed hand-off: nothing has been started at 2900 ms, and by 3000 ms
 * the splash has started its next screen and is finishing. With no extras, the next screen is
 * MainActivity. With a nid extra, it is ActivityOneSignalDetail, with nid passed on as id and
 * cname passed through. No server is needed, so the class does not extend ServerTestBase and uses
 * only its static idleFor.
 */
package com.mirolia.koreandrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mirolia.koreandrama.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent next(Intent launch) {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        // 2900 ms falls short of the delay and the following 100 ms crosses it, so the delay lies
        // between those two points.
        ServerTestBase.idleFor(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ServerTestBase.idleFor(100);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutNotificationOpensMainAfterDelay() {
        assertEquals(MainActivity.class.getName(), next(new Intent()).getComponent().getClassName());
    }

    @Test
    public void notificationIdOpensItsDetail() {
        Intent started = next(new Intent().putExtra("nid", "7").putExtra("cname", "Romance"));
        assertEquals(ActivityOneSignalDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));
        assertEquals("Romance", started.getStringExtra("cname"));
    }
}
