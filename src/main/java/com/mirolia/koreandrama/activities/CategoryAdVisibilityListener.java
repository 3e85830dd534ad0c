package com.mirolia.koreandrama.activities;

import android.view.View;

/**
 * Banner listener that hides the ad on any load error code and shows it again when d() fires.
 */
class CategoryAdVisibilityListener extends com.google.android.gms.ads.a_2 {
    final ActivityDetailCategory category;

    CategoryAdVisibilityListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void a(int errorCode) {
        category.adView.setVisibility(View.GONE);
    }

    @Override
    public void a() {

    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        category.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
    }
}
