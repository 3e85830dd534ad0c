/*
 * Plays one YouTube video full screen using the video id from the "id" extra. onCreate starts
 * player initialization with the API key from resources, and this activity receives the result. On
 * success, a no-op state listener is attached and the video is loaded unless the player was
 * restored. A recoverable failure shows an error dialog with request code 1, and returning from it
 * makes onActivityResult initialize the player again. Any other failure shows a toast.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.mirolia.koreandrama.R;

public class ActivityYoutubePlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private YouTubePlayerView playerView;
    private ActivityYoutubePlayer.EmptyPlayerCallbacks playerListener;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and fullscreen flags are set before setContentView, because features
        // must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_youtube);
        // The launcher must supply extras with an "id" value, which is cast to String.
        videoId = (String) this.getIntent().getExtras().get("id");
        Log.e("id", videoId);

        playerView = findViewById(R.id.youtube_view);
        playerView.initialize(getString(R.string.youtube_api_key), this);
        playerListener = new ActivityYoutubePlayer.EmptyPlayerCallbacks();
    }

    protected YouTubePlayer.Provider getPlayerProvider() {
        return playerView;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStateChangeListener(playerListener);
        // When wasRestored is true, the player has restored its own state, so the video is loaded
        // only on a fresh start to avoid restarting playback.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult initializationResult) {
        if (initializationResult.isUserRecoverableError()) {
            // Request code 1 here is the code that onActivityResult checks before initializing
            // again.
            initializationResult.getErrorDialog(this, 1).show();
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_player), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 1 starts initialization again, whatever the resultCode.
        if (requestCode == 1) {
            getPlayerProvider().initialize(getString(R.string.youtube_api_key), this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every callback is empty. Attaching it gives the player a state listener that does not react
     * to any event.
     */
    private final class EmptyPlayerCallbacks implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoaded(String videoId) {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onVideoStarted() {

        }
    }
}
