/*
 * Runnable that sets the progress bar of ActivityRtmpPlayer to GONE when run.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class RtmpHideProgressRunnable implements Runnable {
    final ActivityRtmpPlayer activity;

    RtmpHideProgressRunnable(ActivityRtmpPlayer owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
    }
}
