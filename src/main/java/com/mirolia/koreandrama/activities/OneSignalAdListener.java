package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * d() shows adView and a(int) hides it, so a failed banner takes no space. Other callbacks do
 * nothing.
 */
class OneSignalAdListener extends AdListener {
    final ActivityOneSignalDetail activity;

    OneSignalAdListener(ActivityOneSignalDetail owner) {
        this.activity = owner;
    }

    @Override
    public void e() {
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void c() {
    }
}
