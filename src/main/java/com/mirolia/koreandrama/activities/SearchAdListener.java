/*
 * Banner ad listener for ActivitySearch. It uses GONE rather than INVISIBLE, so a banner that
 * fails to load gives its space back to the search layout instead of leaving a blank gap.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() shows adView and onAdFailedToLoad(int) hides it. The other callbacks do nothing.
 */
class SearchAdListener extends AdListener {
    final ActivitySearch activity;

    SearchAdListener(ActivitySearch owner) {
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
