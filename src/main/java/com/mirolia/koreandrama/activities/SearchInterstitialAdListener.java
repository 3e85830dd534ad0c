/*
 * Once an interstitial ad is closed, loads a fresh ad request into activity.interstitialAd, since
 * a shown interstitial cannot be shown again.
 */
package com.mirolia.koreandrama.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class SearchInterstitialAdListener extends AdListener {
    final ActivitySearch activity;

    SearchInterstitialAdListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void onAdClosed() {
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(interstitialRequest);
    }
}
