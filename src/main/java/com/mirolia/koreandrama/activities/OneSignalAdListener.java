package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() shows adView and onAdFailedToLoad(int) hides it, so a failed banner takes no space. Other callbacks do
 * nothing.
 */
class OneSignalAdListener extends AdListener {
    final ActivityOneSignalDetail activity;

    OneSignalAdListener(ActivityOneSignalDetail owner) {
        this.activity = owner;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
    }
}
