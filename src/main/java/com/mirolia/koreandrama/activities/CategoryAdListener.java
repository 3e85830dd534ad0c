package com.mirolia.koreandrama.activities;

/**
 * Ad listener that builds a fresh request and loads the interstitial again whenever onAdClosed() fires.
 */
class CategoryAdListener extends com.google.android.gms.ads.AdListener {
    final ActivityDetailCategory category;

    CategoryAdListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onAdClosed() {
        com.google.android.gms.ads.AdRequest interstitialAdReq = new com.google.android.gms.ads.AdRequest.Builder().build();
        category.interstitialAd.loadAd(interstitialAdReq);
    }
}
