package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() shows adView and onAdFailedToLoad(int) hides it, so a failed banner leaves no empty space. The rest do
 * nothing.
 */
class FcmAdListener extends AdListener {
    final ActivityFCMDetail activity;

    FcmAdListener(ActivityFCMDetail owner) {
        activity = owner;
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
