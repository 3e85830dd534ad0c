/*
 * Runnable that puts the decor view of ActivityFullscreen into sticky immersive mode. It hides the
 * status and navigation bars, and the stable layout flags keep content from jumping when a swipe
 * brings the bars back.
 */
package com.mirolia.koreandrama.activities;

import android.annotation.SuppressLint;
import android.view.View;

class FullscreenHideUiRunnable implements Runnable {
    final ActivityFullscreen activity;

    FullscreenHideUiRunnable(ActivityFullscreen owner) {
        activity = owner;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void run() {
        activity.decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN  // hide status bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
