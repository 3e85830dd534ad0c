/*
 * Click listener that hides the failed layout, shows the progress bar, and then calls
 * loadPageDelayed() on ActivityPrivacyPolicy.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class PrivacyPolicyRetryClickListener implements View.OnClickListener {
    final ActivityPrivacyPolicy activity;

    PrivacyPolicyRetryClickListener(ActivityPrivacyPolicy owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.failedLayout.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadPageDelayed();
    }
}
