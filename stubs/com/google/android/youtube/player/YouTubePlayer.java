// Stand-in for the YouTube player API's YouTubePlayer: loadVideo(id) loads a video.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface Provider {
        void initialize(String key, OnInitializedListener l);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoaded(String videoId);

        void onError(ErrorReason reason);

        void onAdStarted();

        void onLoading();

        void onVideoEnded();

        void onVideoStarted();
    }

    /**
     * The YouTube player API's ErrorReason also has values such as NOT_PLAYABLE; this stub keeps
     * two.
     */
    enum ErrorReason { NETWORK_ERROR, INTERNAL_ERROR }

    void setPlayerStateChangeListener(PlayerStateChangeListener l);

    void loadVideo(String videoId);
}
