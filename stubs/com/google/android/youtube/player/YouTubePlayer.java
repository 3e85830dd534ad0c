// Stand-in for the YouTube player API's YouTubePlayer: a(id) loads a video.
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

        void a();

        void b();

        void c();

        void d();
    }

    enum ErrorReason { NETWORK_ERROR, INTERNAL_ERROR }

    void setPlayerStateChangeListener(PlayerStateChangeListener l);

    void a(String videoId);
}
