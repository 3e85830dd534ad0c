package com.mirolia.koreandrama.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mirolia.koreandrama.R;

/**
 * Plays the stream in the "url" extra full screen, with the subtitle in "url2" merged in when given.
 */
public class ActivityStreamPlayer extends AppCompatActivity {

    b.a.b.a.J player;
    ProgressBar progressBar;
    String url, subtitleUrl;
    private b.a.b.a.m.g.a_2 dataSourceFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream_player_new);
        url = getIntent().getStringExtra("url");
        subtitleUrl = getIntent().getStringExtra("url2");
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        b.a.b.a.m.m bandwidthMeter = new b.a.b.a.m.m();
        dataSourceFactory = new b.a.b.a.m.o(this, bandwidthMeter,
                new b.a.b.a.m.q(b.a.b.a.n.E.a(this, "ExoPlayerDemo"), bandwidthMeter));
        player = b.a.b.a.j_2.a(new b.a.b.a.g_2(this),
                new b.a.b.a.l.d_2(new b.a.b.a.l.a_2.a_3(bandwidthMeter)), new b.a.b.a.e_2());
        PlayerView playerView = (PlayerView) findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        player.a(new StreamPlayerEventListener(this));
        prepareMedia();
    }

    private b.a.b.a.j.p createMediaSource(String address) {
        Uri uri = Uri.parse(address);
        switch (b.a.b.a.n.E.a(uri)) {
            case 0:
                return new b.a.b.a.j.c.f.c_2(new b.a.b.a.j.c.i.a_2(dataSourceFactory), dataSourceFactory).a(uri);
            case 1:
                return new b.a.b.a.j.e.e_2.a_2(new b.a.b.a.j.e.a_2.a_3(dataSourceFactory), dataSourceFactory).a(uri);
            case 2:
                return new b.a.b.a.j.d.k.a_2(dataSourceFactory).a(uri);
            default:
                return new b.a.b.a.j.n.a_2(dataSourceFactory).a(uri);
        }
    }

    void prepareMedia() {
        b.a.b.a.j.p source = createMediaSource(url);
        if (!TextUtils.isEmpty(subtitleUrl)) {
            source = new MergingMediaSource(source, createMediaSource(subtitleUrl));
        }
        player.a(source);
        player.c(true);
    }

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
        player.a();
        super.onDestroy();
    }
}
