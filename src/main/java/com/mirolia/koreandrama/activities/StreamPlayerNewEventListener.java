package com.mirolia.koreandrama.activities;

import android.util.Log;
import android.view.View;

import b.a.b.a.h_2;

/**
 * Event listener for ActivityStreamPlayerNew; most events are only logged or ignored.
 */
class StreamPlayerNewEventListener implements b.a.b.a.B.b_2 {
    final ActivityStreamPlayerNew newPlayer;

    StreamPlayerNewEventListener(ActivityStreamPlayerNew newPlayer) {
        this.newPlayer = newPlayer;
    }

    @Override
    public void a(b.a.b.a.L timeline, Object manifest, int reason) {
        Log.d("ActivityStreamPlayerNew", "onTimelineChanged: ");
    }

    @Override
    public void a(b.a.b.a.j.O trackGroups, b.a.b.a.l.j trackSelections) {
        Log.d("ActivityStreamPlayerNew", "onTracksChanged: " + trackGroups.b);
    }

    @Override
    public void a(boolean isLoading) {
        Log.d("ActivityStreamPlayerNew", "onLoadingChanged: " + isLoading);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        Log.d("ActivityStreamPlayerNew", "onPlayerStateChanged: " + playWhenReady);

        // 3 is the player's ready state
        if (playbackState == 3) {
            // Other playback states leave the progress bar's visibility unchanged.
            newPlayer.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int repeatMode) {

    }

    @Override
    public void b(boolean enabled) {

    }

    @Override
    public void a(h_2 error) {
        Log.e("ActivityStreamPlayerNew", "onPlayerError: ", error);
        // The player's a() is called before the error dialog is shown, so the dialog's choices
        // come after it.
        newPlayer.player.a();

        newPlayer.showErrorDialog();
    }

    @Override
    public void a(b.a.b.a.z parameters) {

    }

    @Override
    public void b(int reason) {
        Log.d("ActivityStreamPlayerNew", "onPositionDiscontinuity: true");
    }
}
