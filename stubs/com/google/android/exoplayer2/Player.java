// Stand-in for ExoPlayer's Player: the ready state and the event listener type.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * ExoPlayer's Player also declares playback methods such as setPlayWhenReady; this stub declares
 * none.
 */
public interface Player {
    int STATE_READY = 3;

    interface EventListener {
        void onTimelineChanged(Timeline timeline, Object manifest, int reason);
        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);
        void onLoadingChanged(boolean isLoading);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        void onSeekProcessed();
        void onRepeatModeChanged(int repeatMode);
        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);
        void onPlayerError(ExoPlaybackException error);
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
        void onPositionDiscontinuity(int reason);
    }
}
