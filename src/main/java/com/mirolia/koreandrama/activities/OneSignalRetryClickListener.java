/*
 * Click listener that asks ActivityOneSignalDetail to fetch its detail again through
 * refreshDetail().
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class OneSignalRetryClickListener implements View.OnClickListener {
    final ActivityOneSignalDetail activity;

    OneSignalRetryClickListener(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.refreshDetail();
    }
}
