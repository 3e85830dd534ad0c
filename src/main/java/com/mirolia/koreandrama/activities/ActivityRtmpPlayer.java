/*
 * Plays the "url" extra full screen in an ExoPlayer view, with the screen kept on. onCreate builds
 * the player, attaches it to the view and a listener, prepares a single extractor source for the
 * address and starts playback. No content-type check is made, so every address goes through the
 * progressive extractor path. onDestroy releases the player.
 */
package com.mirolia.koreandrama.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.mirolia.koreandrama.R;

/**
 * Plays the rtmp:// stream in the "url" extra full screen.
 */
public class ActivityRtmpPlayer extends AppCompatActivity {

    SimpleExoPlayer player;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are added before setContentView so the first layout is already full
        // screen and keeps the screen awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream_player_new);
        progressBar = findViewById(R.id.progressBar);

        // One meter feeds both adaptive track selection and the data sources, so the bandwidth it
        // measures guides the quality choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this),
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)), new DefaultLoadControl());
        ((PlayerView) findViewById(R.id.exoPlayerView)).setPlayer(player);
        player.addListener(new RtmpPlayerEventListener(this));
        // Util.getUserAgent builds the HTTP user agent from the given name and the library
        // version; the data source factory falls back to HTTP for network addresses.
        player.prepare(new ExtractorMediaSource.Factory(new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter)))
                .createMediaSource(Uri.parse(getIntent().getStringExtra("url"))));
        // Playback starts as soon as enough media is buffered, with no user action needed.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // Releasing the player before super.onDestroy frees its decoders and network resources.
        player.release();
        super.onDestroy();
    }

}
