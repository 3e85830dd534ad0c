package com.mirolia.koreandrama.activities;

import android.util.Log;
import android.view.View;

import b.a.b.a.h_2;

/**
 * Logs events from ActivityStreamPlayer's player. Errors end in player.a() followed by the error
 * dialog.
 */
class StreamPlayerEventListener implements b.a.b.a.B.b_2 {
    final ActivityStreamPlayer player;

    StreamPlayerEventListener(ActivityStreamPlayer activity) {
        this.player = activity;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(h_2 error) {
        Log.e("ActivityStreamPlayer", "onPlayerError: ", error);
        // Runs before the dialog appears, so the dialog shows over a player that has already had
        // a() called.
        player.player.a();
        player.showErrorDialog();
    }

    @Override
    public void a(b.a.b.a.L t, Object manifest, int reason) {
        Log.d("ActivityStreamPlayer", "onTimelineChanged: ");
    }

    @Override
    public void a(b.a.b.a.j.O trackGroups, b.a.b.a.l.j trackSelections) {
        Log.d("ActivityStreamPlayer", "onTracksChanged: " + trackGroups.b);
    }

    @Override
    public void a(boolean isLoading) {
        Log.d("ActivityStreamPlayer", "onLoadingChanged: " + isLoading);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        Log.d("ActivityStreamPlayer", "onPlayerStateChanged: " + playWhenReady);
        // Only state 3 hides the spinner. Nothing here shows it again.
        if (playbackState == 3) {
            player.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(boolean isLooping) {
    }

    @Override
    public void b(int reason) {
        Log.d("ActivityStreamPlayer", "onPositionDiscontinuity: true");
    }

    @Override
    public void a() {
    }

    @Override
    public void a(b.a.b.a.z playbackParameters) {
    }

}
