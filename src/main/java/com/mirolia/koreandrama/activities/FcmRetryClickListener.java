/*
 * Click listener that asks ActivityFCMDetail to load its detail again through refreshDetail().
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class FcmRetryClickListener implements View.OnClickListener {
    final ActivityFCMDetail activity;

    FcmRetryClickListener(ActivityFCMDetail owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.refreshDetail();
    }
}
