package com.mirolia.koreandrama.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * d() shows adView and a(int) hides it, so a failed banner leaves no empty space. The rest do
 * nothing.
 */
class FcmAdListener extends AdListener {
    final ActivityFCMDetail activity;

    FcmAdListener(ActivityFCMDetail owner) {
        activity = owner;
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
