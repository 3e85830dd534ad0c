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

import b.a.b.a.g_2;
import b.a.b.a.j_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mirolia.koreandrama.R;

/**
 * Plays the stream passed in the "url" extra, full screen, with the display kept awake during
 * playback.
 */
public class ActivityStreamPlayerNew extends AppCompatActivity {

    private PlayerView playerView;
    b.a.b.a.J player;

    String url;
    ProgressBar progressBar;

    private b.a.b.a.m.g.a_2 dataSourceFactory;
    private Handler handler;
    private static final b.a.b.a.m.m BANDWIDTH_METER = new b.a.b.a.m.m();

    /**
     * Picks a source builder from a type code. A null or empty overrideExtension means the code
     * comes from the uri itself; otherwise it comes from "." plus the extension.
     */
    private b.a.b.a.j.p createMediaSource(Uri uri, String overrideExtension) {

        int type = TextUtils.isEmpty(overrideExtension) ? b.a.b.a.n.E.a(uri)
                : b.a.b.a.n.E.d("." + overrideExtension);
        switch (type) {
            case 2:
                return new b.a.b.a.j.d.k.a_2(dataSourceFactory).a(uri);
            case 1:
                // This case also gets a second factory, built with a null bandwidth meter rather
                // than the shared static one.
                return new b.a.b.a.j.e.e_2.a_2(new b.a.b.a.j.e.a_2.a_3(dataSourceFactory),
                        createDataSourceFactory(false)).a(uri);
            case 0:
                // Like case 1, this adds a factory with a null bandwidth meter next to
                // dataSourceFactory.
                return new b.a.b.a.j.c.f.c_2(new b.a.b.a.j.c.i.a_2(dataSourceFactory),
                        createDataSourceFactory(false)).a(uri);
            case 3:
                return new b.a.b.a.j.n.a_2(dataSourceFactory).a(uri);
            // Any code outside 0 to 3 throws, so an unrecognised stream type ends the caller with
            // an exception.
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * true attaches the shared static BANDWIDTH_METER and false attaches null. Both paths go
     * through createDefaultDataSourceFactory.
     */
    private b.a.b.a.m.g.a_2 createDataSourceFactory(boolean preferExtensionDecoders) {
        return createDefaultDataSourceFactory(
                preferExtensionDecoders ? BANDWIDTH_METER : null);
    }

    public b.a.b.a.m.g.a_2 createDefaultDataSourceFactory(b.a.b.a.m.m bandwidthMeter) {
        return new b.a.b.a.m.o(this, bandwidthMeter, createHttpDataSourceFactory(bandwidthMeter));
    }

    public b.a.b.a.m.t.b_2 createHttpDataSourceFactory(b.a.b.a.m.m bandwidthMeter) {
        return new b.a.b.a.m.q(b.a.b.a.n.E.a(this, "ExoPlayerDemo"), bandwidthMeter);
    }

    /**
     * Offers retry or exit. Both listeners receive this activity so they can call back into it.
     */
    public void showErrorDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setTitle(getResources().getString(R.string.msg_oops));
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.msg_failed));
        dialog.setPositiveButton(getResources().getString(R.string.option_retry), new StreamPlayerNewRetryListener(this));
        dialog.setNegativeButton(getResources().getString(R.string.option_no), new StreamPlayerNewExitListener(this));
        dialog.show();
    }

    /**
     * Builds a fresh source from url each time, so a retry starts from a new source rather than
     * reusing the old one.
     */
    public void preparePlayback() {
        b.a.b.a.j.p mediaSource = createMediaSource(Uri.parse(url), null);

        player.a(mediaSource);
        player.c(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass call, so it still happens once finishing has been requested.
        player.a();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on and hides the status bar for the whole playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_stream_player_new);

        Intent intent = getIntent();
        // The caller must supply the "url" extra, because the value is parsed without a check
        // below.
        url = intent.getStringExtra("url");

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Must be set before createMediaSource below, since every branch of that method uses it.
        dataSourceFactory = createDataSourceFactory(true);
        handler = new Handler();

        // A separate instance from the static BANDWIDTH_METER, used only for track selection.
        b.a.b.a.m.m bandwidthMeter = new b.a.b.a.m.m();
        g_2 renderersFactory = new g_2(this);
        b.a.b.a.l.a_2.a_3 videoTrackSelectionFactory = new b.a.b.a.l.a_2.a_3(bandwidthMeter);

        player = j_2.a(renderersFactory,
                new b.a.b.a.l.d_2(videoTrackSelectionFactory),
                new b.a.b.a.e_2());

        playerView = (PlayerView) findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        b.a.b.a.j.p mediaSource = createMediaSource(Uri.parse(url), null);

        player.a(mediaSource);
        player.c(true);
        // Attached after playback is requested. It holds this activity to report errors and state
        // changes.
        player.a(new StreamPlayerNewEventListener(this));

        Log.d("INFO", "ActivityVideoPlayer");

    }

    @Override
    protected void onDestroy() {
        player.a();
        super.onDestroy();
    }

}
