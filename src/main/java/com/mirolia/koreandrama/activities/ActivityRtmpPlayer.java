package com.mirolia.koreandrama.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mirolia.koreandrama.R;

/**
 * Plays the rtmp:// stream in the "url" extra full screen.
 */
public class ActivityRtmpPlayer extends AppCompatActivity {

    b.a.b.a.J player;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_stream_player_new);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        b.a.b.a.m.m bandwidthMeter = new b.a.b.a.m.m();
        player = b.a.b.a.j_2.a(new b.a.b.a.g_2(this),
                new b.a.b.a.l.d_2(new b.a.b.a.l.a_2.a_3(bandwidthMeter)), new b.a.b.a.e_2());
        ((PlayerView) findViewById(R.id.exoPlayerView)).setPlayer(player);
        player.a(new RtmpPlayerEventListener(this));
        player.a(new b.a.b.a.j.n.a_2(new b.a.b.a.m.o(this, bandwidthMeter,
                new b.a.b.a.m.q(b.a.b.a.n.E.a(this, "ExoPlayerDemo"), bandwidthMeter)))
                .a(Uri.parse(getIntent().getStringExtra("url"))));
        player.c(true);
    }

    @Override
    protected void onDestroy() {
        player.a();
        super.onDestroy();
    }

}
