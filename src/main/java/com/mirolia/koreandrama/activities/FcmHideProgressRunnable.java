/*
 * Runnable that sets progressLayout on ActivityFCMDetail to GONE, so it takes no space once run.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class FcmHideProgressRunnable implements Runnable {
    final ActivityFCMDetail activity;

    FcmHideProgressRunnable(ActivityFCMDetail owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
