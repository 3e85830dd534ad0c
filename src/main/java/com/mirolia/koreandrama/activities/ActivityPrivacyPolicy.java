/*
 * Shows the privacy policy page from the REST API in a WebView, with a retry panel. onCreate sets
 * up the toolbar, finds the views and calls loadPageDelayed, which runs a runnable holding this
 * activity after one second. fetchPolicy enqueues the API request with a callback that also holds
 * the activity, and the retry button gets a listener holding it too. The view fields are
 * package-visible so those helper objects can reach them.
 */
package com.mirolia.koreandrama.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.mirolia.koreandrama.R;

import lib.channel.data.rest.ApiClient;

public class ActivityPrivacyPolicy extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    View failedLayout;
    Button retryButton;

    public void loadPageDelayed() {
        // The runnable holds this activity and runs on the main thread after a 1000 ms delay.
        new Handler().postDelayed(new PrivacyPolicyLoadRunnable(this), 1000);
    }

    public void fetchPolicy() {
        // Each call creates a new API client and a new request, so a retry does not reuse an
        // earlier call.
        ApiClient.createApi().getPrivacyPolicy().enqueue(new PrivacyPolicyCallback(this));
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(R.string.about_app_privacy_policy);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        setupToolbar();

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        retryButton = findViewById(R.id.failed_retry);
        failedLayout = findViewById(R.id.lyt_failed);

        // The views are found before the delayed load is posted and before the retry listener is
        // set, so both see assigned fields.
        loadPageDelayed();

        retryButton.setOnClickListener(new PrivacyPolicyRetryClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
