package com.mirolia.koreandrama.activities;

import android.support.v7.app.ActionBar;
import android.view.View;

/**
 * Shows the action bar, if there is one, and the controls view.
 */
class FullscreenShowControlsRunnable implements Runnable {
    final ActivityFullscreen activity;

    FullscreenShowControlsRunnable(ActivityFullscreen owner) {
        activity = owner;
    }

    @Override
    public void run() {
        // getSupportActionBar() may return null, so show() is called only when it is present. The controls are shown
        // either way.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        activity.controlsView.setVisibility(View.VISIBLE);
    }
}
