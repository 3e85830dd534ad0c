package com.mirolia.koreandrama.activities;

/**
 * Ad listener that builds a fresh request and loads the interstitial again whenever a() fires.
 */
class CategoryAdListener extends com.google.android.gms.ads.a_2 {
    final ActivityDetailCategory category;

    CategoryAdListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void a() {
        com.google.android.gms.ads.c_2 interstitialAdReq = new com.google.android.gms.ads.c_2.a_2().a();
        category.interstitialAd.a(interstitialAdReq);
    }
}
