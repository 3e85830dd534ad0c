package com.mirolia.koreandrama.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mirolia.koreandrama.R;

/**
 * Shows the web page in the "url" extra; on a failed load it shows its own error page.
 */
public class ActivityWeb extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    String errorMessage = "<html><body><h3>Gagal Terhubung</h3></body></html>";
    String mimeType = "text/html; charset=UTF-8";
    String encoding = "utf-8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        webView.setWebViewClient(new DetailWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
