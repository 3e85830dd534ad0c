/*
 * Reacts to ExoPlayer events for the new stream player activity. Most callbacks only log or do
 * nothing. Two callbacks change state: the progress bar is hidden once playback is ready, and on a
 * playback error the player is released and the activity's error dialog is shown.
 */
package com.mirolia.koreandrama.activities;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

class StreamPlayerNewEventListener implements Player.EventListener {
    final ActivityStreamPlayerNew newPlayer;

    StreamPlayerNewEventListener(ActivityStreamPlayerNew newPlayer) {
        this.newPlayer = newPlayer;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.d("ActivityStreamPlayerNew", "onTimelineChanged: ");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Logs the number of track groups, which is 0 when no tracks are available.
        Log.d("ActivityStreamPlayerNew", "onTracksChanged: " + trackGroups.length);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d("ActivityStreamPlayerNew", "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only playWhenReady is logged; playbackState is checked below.
        Log.d("ActivityStreamPlayerNew", "onPlayerStateChanged: " + playWhenReady);

        // 3 is the player's ready state
        if (playbackState == Player.STATE_READY) {
            // Other states leave the progress bar as it is, and this listener never makes it
            // visible again once it is hidden.
            newPlayer.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("ActivityStreamPlayerNew", "onPlayerError: ", error);
        // The player's release() is called before the error dialog is shown, so the dialog's choices
        // come after it.
        newPlayer.player.release();

        newPlayer.showErrorDialog();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // The logged text is fixed; the reason argument is not included.
        Log.d("ActivityStreamPlayerNew", "onPositionDiscontinuity: true");
    }
}
