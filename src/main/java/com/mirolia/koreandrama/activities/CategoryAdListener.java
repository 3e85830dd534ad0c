package com.mirolia.koreandrama.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Ad listener that builds a fresh request and loads the interstitial again whenever onAdClosed() fires.
 */
class CategoryAdListener extends AdListener {
    final ActivityDetailCategory category;

    CategoryAdListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onAdClosed() {
        AdRequest interstitialAdReq = new AdRequest.Builder().build();
        category.interstitialAd.loadAd(interstitialAdReq);
    }
}
