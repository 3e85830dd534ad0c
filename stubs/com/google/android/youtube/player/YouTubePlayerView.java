// Stand-in for the YouTube player API's YouTubePlayerView: initializes at once; its player records the loaded video id.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    String videoId;
    YouTubePlayer.PlayerStateChangeListener stateListener;

    public YouTubePlayerView(Context c) { super(c); }

    public YouTubePlayerView(Context c, AttributeSet a) { super(c, a); }

    public void initialize(String key, YouTubePlayer.OnInitializedListener l) {
        // Succeeds at once and ignores the key, unlike the library, which initializes
        // asynchronously.
        l.onInitializationSuccess(this, new YouTubePlayer() {
            public void setPlayerStateChangeListener(PlayerStateChangeListener s) { stateListener = s; }

            public void loadVideo(String id) {
                videoId = id;
                if (stateListener != null) stateListener.onLoaded(id);
            }
        }, false);
    }

    public String getVideoId() { return videoId; }
}
