package com.mirolia.koreandrama.activities;

import android.os.Handler;

/**
 * Hides ActivityRtmpPlayer's progress bar once the player is ready; other events are ignored.
 */
class RtmpPlayerEventListener implements b.a.b.a.B.b_2 {
    final ActivityRtmpPlayer activity;

    RtmpPlayerEventListener(ActivityRtmpPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        if (playbackState == 3) new Handler().post(new RtmpHideProgressRunnable(activity));
    }

    @Override
    public void a(b.a.b.a.L timeline, Object manifest, int reason) { }

    @Override
    public void a(b.a.b.a.j.O trackGroups, b.a.b.a.l.j trackSelections) { }

    @Override
    public void a(boolean isLoading) { }

    @Override
    public void a() { }

    @Override
    public void a(int repeatMode) { }

    @Override
    public void b(boolean enabled) { }

    @Override
    public void a(b.a.b.a.h_2 error) { }

    @Override
    public void a(b.a.b.a.z parameters) { }

    @Override
    public void b(int reason) { }
}
