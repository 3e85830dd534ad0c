package com.mirolia.koreandrama.activities;

import android.view.View;

/**
 * Banner listener that hides the ad on any load error code and shows it again when d() fires.
 */
class MainAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void a() {

    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
    }
}
