/*
 * Plays one stream full screen with ExoPlayer. onCreate reads the "url" extra, builds a
 * SimpleExoPlayer, binds it to the layout's PlayerView, and passes the URL to createMediaSource.
 * That method picks an HLS, SmoothStreaming, DASH or progressive source from the URL's extension.
 * Data sources come from a chain of factories: createDataSourceFactory, then
 * createDefaultDataSourceFactory, then createHttpDataSourceFactory. showErrorDialog offers retry
 * and exit buttons through listeners that hold this activity, and preparePlayback prepares the
 * same URL again on the existing player. The player is released on back press and in onDestroy.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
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
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.mirolia.koreandrama.R;

public class ActivityStreamPlayerNew extends AppCompatActivity {

    private PlayerView playerView;
    /**
     * Package-private, like url and progressBar, so classes in this package can reach it; it is
     * created in onCreate.
     */
    SimpleExoPlayer player;

    String url;
    ProgressBar progressBar;

    private DataSource.Factory dataSourceFactory;
    private Handler handler;
    /**
     * Static, so every instance shares it; data sources get it only when createDataSourceFactory
     * is passed true.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Uses overrideExtension when it is non-empty, else the URI, to choose the type. For example,
     * a URI ending in .m3u8 gives C.TYPE_HLS, and an override of "mpd" is checked as ".mpd" and
     * gives C.TYPE_DASH. Both callers here pass null, so the URI alone decides.
     */
    private MediaSource createMediaSource(Uri uri, String overrideExtension) {

        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_HLS:
                // HLS and progressive sources use dataSourceFactory, which onCreate builds with
                // the static BANDWIDTH_METER.
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                // Chunks load through dataSourceFactory, while the manifest loads through a second
                // factory built without a bandwidth meter.
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(uri);
            case C.TYPE_DASH:
                // Like the C.TYPE_SS case, this adds a factory with a null bandwidth meter next to
                // dataSourceFactory.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactory(false)).createMediaSource(uri);
            // Any URL without a recognised streaming extension, such as a plain .mp4 file, lands
            // here and is read by extractors.
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                // Any other type ends here, and onCreate does not catch the exception.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * true attaches the static BANDWIDTH_METER; false passes null, so neither the default nor the
     * HTTP factory gets a meter.
     */
    private DataSource.Factory createDataSourceFactory(boolean preferExtensionDecoders) {
        return createDefaultDataSourceFactory(
                preferExtensionDecoders ? BANDWIDTH_METER : null);
    }

    public DataSource.Factory createDefaultDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory serves local and asset URIs itself and delegates http(s) URIs
        // to the HTTP factory; both receive the same meter.
        return new DefaultDataSourceFactory(this, bandwidthMeter, createHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Util.getUserAgent builds the agent from the given name, the app's version name and the
        // Android release.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, "ExoPlayerDemo"), bandwidthMeter);
    }

    public void showErrorDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setTitle(getResources().getString(R.string.msg_oops));
        // Not cancelable, so the dialog can be left only through its retry or exit button.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.msg_failed));
        dialog.setPositiveButton(getResources().getString(R.string.option_retry), new StreamPlayerNewRetryListener(this));
        dialog.setNegativeButton(getResources().getString(R.string.option_no), new StreamPlayerNewExitListener(this));
        dialog.show();
    }

    /**
     * Parses url again and prepares the player created in onCreate with a new source; setting
     * playWhenReady to true starts playback once it is ready.
     */
    public void preparePlayback() {
        MediaSource mediaSource = createMediaSource(Uri.parse(url), null);

        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() normally finishes the activity; release() then frees the player
        // right away instead of waiting for onDestroy.
        player.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen awake during playback, and FLAG_FULLSCREEN hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_stream_player_new);

        Intent intent = getIntent();
        // url comes only from the "url" extra and must be present, since it is parsed below
        // without a check.
        url = intent.getStringExtra("url");

        progressBar = findViewById(R.id.progressBar);
        // true here gives HLS and progressive sources the static BANDWIDTH_METER.
        dataSourceFactory = createDataSourceFactory(true);
        handler = new Handler();

        // A fresh meter, separate from BANDWIDTH_METER, goes to AdaptiveTrackSelection for
        // choosing among video tracks.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        // DefaultLoadControl keeps the library's default buffering thresholds.
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory,
                new DefaultTrackSelector(videoTrackSelectionFactory),
                new DefaultLoadControl());

        playerView = findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        // Same steps as preparePlayback, done inline for the first start.
        MediaSource mediaSource = createMediaSource(Uri.parse(url), null);

        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        player.addListener(new StreamPlayerNewEventListener(this));

        Log.d("INFO", "ActivityVideoPlayer");

    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

}
