package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener that hides the ad on any load error code and shows it again when onAdLoaded() fires.
 */
class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }
}
