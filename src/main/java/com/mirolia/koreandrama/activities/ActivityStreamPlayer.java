/*
 * Plays the "url" extra full screen with ExoPlayer, choosing the source type from the address and
 * merging in the "url2" source when one is given. onCreate stores both addresses and builds one
 * shared data source factory before the player. It then attaches the player to a view with
 * controls and a listener and calls prepareMedia. prepareMedia rebuilds the source from the stored
 * fields on each call, so calling it again replays the same addresses. onDestroy releases the
 * player.
 */
package com.mirolia.koreandrama.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.mirolia.koreandrama.R;

/**
 * Plays the stream in the "url" extra full screen, with the subtitle in "url2" merged in when given.
 */
public class ActivityStreamPlayer extends AppCompatActivity {

    SimpleExoPlayer player;
    ProgressBar progressBar;
    /**
     * url is required for prepareMedia; subtitleUrl may be null or empty, and then only the main
     * source plays.
     */
    String url, subtitleUrl;
    /**
     * Must be set before createMediaSource runs, because every source type is built from this
     * factory.
     */
    private DataSource.Factory dataSourceFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream_player_new);
        url = getIntent().getStringExtra("url");
        subtitleUrl = getIntent().getStringExtra("url2");
        progressBar = findViewById(R.id.progressBar);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The same bandwidth meter serves the data sources and the track selector, so the measured
        // bandwidth drives adaptive selection.
        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter));
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this),
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)), new DefaultLoadControl());
        PlayerView playerView = findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        // The on-screen controls let the user pause and seek.
        playerView.setUseController(true);
        player.addListener(new StreamPlayerEventListener(this));
        prepareMedia();
    }

    /**
     * Util.inferContentType looks at the address's ending: for example ".m3u8" gives HLS, ".mpd"
     * gives DASH and ".ism" gives SmoothStreaming. Anything else, such as an ".mp4" address, falls
     * through to the extractor source.
     */
    private MediaSource createMediaSource(String address) {
        Uri uri = Uri.parse(address);
        switch (Util.inferContentType(uri)) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory), dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }
    }

    void prepareMedia() {
        MediaSource source = createMediaSource(url);
        // TextUtils.isEmpty treats null and "" alike, so a missing "url2" extra plays the main
        // source alone.
        if (!TextUtils.isEmpty(subtitleUrl)) {
            // MergingMediaSource plays the two sources together on one timeline; the second
            // address goes through the same type inference as the first.
            source = new MergingMediaSource(source, createMediaSource(subtitleUrl));
        }
        // Preparing comes before setPlayWhenReady, so playback begins once the merged or single
        // source has buffered.
        player.prepare(source);
        player.setPlayWhenReady(true);
    }

    /**
     * setCancelable(false) blocks closing with back or an outside tap, so the user must choose
     * retry or no.
     */
    void showErrorDialog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.msg_oops))
                .setCancelable(false)
                .setMessage(getString(R.string.msg_failed))
                .setPositiveButton(getString(R.string.option_retry), new StreamPlayerDialogClickListener(this))
                .setNegativeButton(getString(R.string.option_no), new StreamPlayerExitClickListener(this))
                .show();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player before super.onDestroy frees its decoders and connections.
        player.release();
        super.onDestroy();
    }
}
