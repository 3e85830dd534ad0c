/*
 * Runnable that defers ActivityPrivacyPolicy.fetchPolicy() until it is run.
 */
package com.mirolia.koreandrama.activities;

class PrivacyPolicyLoadRunnable implements Runnable {
    final ActivityPrivacyPolicy activity;

    PrivacyPolicyLoadRunnable(ActivityPrivacyPolicy owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.fetchPolicy();
    }
}
