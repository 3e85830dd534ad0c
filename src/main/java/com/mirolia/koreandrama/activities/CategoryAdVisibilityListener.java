package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener that hides the ad on any load error code and shows it again when onAdLoaded() fires.
 */
class CategoryAdVisibilityListener extends AdListener {
    final ActivityDetailCategory category;

    CategoryAdVisibilityListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        category.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        category.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }
}
