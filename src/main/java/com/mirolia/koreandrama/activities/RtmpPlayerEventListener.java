/*
 * ExoPlayer listener attached to the RTMP player screen. On Player.STATE_READY it posts an
 * RtmpHideProgressRunnable for the activity through a new Handler. All ten Player.EventListener
 * callbacks are implemented, and nine of them, errors included, have empty bodies.
 */
package com.mirolia.koreandrama.activities;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Hides ActivityRtmpPlayer's progress bar once the player is ready; other events are ignored.
 */
class RtmpPlayerEventListener implements Player.EventListener {
    final ActivityRtmpPlayer activity;

    RtmpPlayerEventListener(ActivityRtmpPlayer activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // new Handler() binds to the calling thread's Looper, so the runnable runs on that thread
        // on a later pass, not inside this callback. It is posted each time the callback reports
        // STATE_READY, including when only playWhenReady changed.
        if (playbackState == Player.STATE_READY) new Handler().post(new RtmpHideProgressRunnable(activity));
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onSeekProcessed() { }

    @Override
    public void onRepeatModeChanged(int repeatMode) { }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) { }

    @Override
    public void onPlayerError(ExoPlaybackException error) { }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) { }

    @Override
    public void onPositionDiscontinuity(int reason) { }
}
