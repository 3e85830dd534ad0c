/*
 * Player.EventListener that hides the progress bar once playback reaches STATE_READY. It also logs
 * timeline, track, loading and discontinuity events under the ActivityStreamPlayer tag.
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

/**
 * Logs events from ActivityStreamPlayer's player. Errors end in player.release() followed by the error
 * dialog.
 */
class StreamPlayerEventListener implements Player.EventListener {
    /**
     * Despite its name, this holds the activity; the ExoPlayer itself is player.player.
     */
    final ActivityStreamPlayer player;

    StreamPlayerEventListener(ActivityStreamPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onRepeatModeChanged(int i) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("ActivityStreamPlayer", "onPlayerError: ", error);
        // Runs before the dialog appears, so the dialog shows over a player that has already had
        // release() called.
        player.player.release();
        player.showErrorDialog();
    }

    @Override
    public void onTimelineChanged(Timeline t, Object manifest, int reason) {
        Log.d("ActivityStreamPlayer", "onTimelineChanged: ");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // trackGroups.length is the number of track groups the current source exposes.
        Log.d("ActivityStreamPlayer", "onTracksChanged: " + trackGroups.length);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d("ActivityStreamPlayer", "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only playWhenReady goes into the log message; the view change depends on playbackState.
        Log.d("ActivityStreamPlayer", "onPlayerStateChanged: " + playWhenReady);
        // Only STATE_READY changes the view; BUFFERING, IDLE and ENDED leave the bar as it is.
        if (playbackState == Player.STATE_READY) {
            player.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean isLooping) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d("ActivityStreamPlayer", "onPositionDiscontinuity: true");
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

}
