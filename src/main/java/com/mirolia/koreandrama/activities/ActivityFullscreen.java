package com.mirolia.koreandrama.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.mirolia.koreandrama.R;

/**
 * Shows the "url" extra full screen; the bars hide after a quiet spell and a touch brings back
 * the controls.
 */
public class ActivityFullscreen extends AppCompatActivity {

    View decorView;
    View controlsView;
    WebView webView;
    final Handler handler = new Handler();
    final Runnable hideUi = new FullscreenHideUiRunnable(this);
    final Runnable showControls = new FullscreenShowControlsRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        decorView = getWindow().getDecorView();
        webView = findViewById(R.id.webView);
        controlsView = findViewById(R.id.controls);
        findViewById(R.id.failed_retry).setOnClickListener(new ActivityRetryClickListener(this));
        webView.setOnTouchListener(new ActivityTouchResetListener(this));
        handler.post(new FullscreenLoadRunnable(this));
        resetTimer(3000);
    }

    void retry() {
        loadContent();
    }

    void loadContent() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    void resetTimer(long ms) {
        // The bars come back at once and hide again after ms without a touch.
        handler.removeCallbacks(hideUi);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        handler.post(showControls);
        handler.postDelayed(hideUi, ms);
    }
}
