/*
 * Leaves the splash screen when run, unless activity.launched is set. A notification id of "0"
 * opens MainActivity; any other id opens ActivityOneSignalDetail with the id and category name.
 * The splash then finishes. prepareUnused() runs in either case.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
    final ActivitySplash activity;

    SplashNavigateRunnable(ActivitySplash owner) {
        activity = owner;
    }

    @Override
    public void run() {
        Intent intent;
        if (!activity.launched) {
            // notificationId must be non-null here, since equals is called on it.
            if (activity.notificationId.equals("0")) {
                intent = new Intent(activity, MainActivity.class);
            } else {
                intent = new Intent(activity, ActivityOneSignalDetail.class);
                intent.putExtra("id", activity.notificationId);
                intent.putExtra("cname", activity.categoryName);
            }
            activity.startActivity(intent);
            activity.finish();
        }
        activity.prepareUnused();
    }
}
