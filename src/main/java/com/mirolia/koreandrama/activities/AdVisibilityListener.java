package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the banner when onAdLoaded() is called and sets it to GONE after a failed load, so no empty space
 * is kept for it.
 */
class AdVisibilityListener extends AdListener {
    final ActivityDetailChannel detailActivity;
    AdVisibilityListener(ActivityDetailChannel channel) {
        this.detailActivity=channel;
    }

    @Override
    public void onAdOpened() {}
    @Override
    public void onAdLoaded() {
        this.detailActivity.adView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) { this.detailActivity.adView.setVisibility(View.GONE); }
    @Override
    public void onAdClosed() { }
    @Override
    public void onAdLeftApplication() { }
}
