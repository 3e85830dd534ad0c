/*
 * Runnable that sets progressLayout on ActivityOneSignalDetail to GONE, removing it from the
 * layout when run.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class OneSignalHideProgressRunnable implements Runnable {
    final ActivityOneSignalDetail activity;

    OneSignalHideProgressRunnable(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
