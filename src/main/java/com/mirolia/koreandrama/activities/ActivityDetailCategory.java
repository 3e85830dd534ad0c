/*
 * Lists one category's channels page by page. onCreate wires the banner and interstitial ads, the
 * swipe layout and a paging adapter, then calls requestPage(1). requestPage hides the failure
 * view, marks loading and hands the page number to a task that runs 1000 ms later; fetchChannels
 * enqueues the server request with a callback that carries the same page. showChannels passes a
 * page to the adapter and ends the spinner. onLoadError stores the page in failedPage, shows the
 * failure view and attaches a retry listener. The push receiver listens only between onResume and
 * onPause.
 */
package com.mirolia.koreandrama.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.adapters.AdapterChannel;
import com.mirolia.koreandrama.callbacks.CallbackDetailCategory;
import com.mirolia.koreandrama.models.Channel;
import com.mirolia.koreandrama.utils.AdRequestExtras;
import com.mirolia.koreandrama.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import lib.channel.data.rest.ApiClient;
import retrofit2.Call;

/**
 * One category's channels, 15 a page; the category comes from the "key.CATEGORY_ID" and
 * "key.CATEGORY_NAME" extras.
 */
public class ActivityDetailCategory extends AppCompatActivity {

    /**
     * Receives each page of channels through insertData in showChannels.
     */
    AdapterChannel adapter;
    int page = 0;
    /**
     * Page number of the last request that failed, set only in onLoadError; it stays 0 until a
     * request fails.
     */
    int failedPage = 0;
    /**
     * Latest request built by fetchChannels; each fetch overwrites it.
     */
    Call<CallbackDetailCategory> call = null;
    SwipeRefreshLayout swipeRefresh;
    AdView adView;
    InterstitialAd interstitialAd;
    String categoryId;
    View failedView;
    /**
     * One instance for the activity's life, so the unregisterReceiver call in onPause matches the
     * registration made in onResume.
     */
    final CategoryPushNotificationReceiver receiver = new CategoryPushNotificationReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_details);

        // Null if the extra is absent; it is passed unchanged to every page request.
        categoryId = getIntent().getStringExtra("key.CATEGORY_ID");
        setSupportActionBar(findViewById(R.id.toolbar));
        // The guard skips the title setup when no action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("key.CATEGORY_NAME"));
        }

        adView = findViewById(R.id.adView);
        // The banner request carries the extras bundle from AdRequestExtras for the AdMob adapter,
        // while the interstitial below is requested without it.
        adView.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build());
        adView.setAdListener(new CategoryAdVisibilityListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_unit_id));
        // Loading starts here so the interstitial can be ready by the time showInterstitialAd
        // checks isLoaded.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new CategoryAdListener(this));

        failedView = findViewById(R.id.lyt_failed);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));

        // The layout manager must be set before the adapter is built, or paging is never wired.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdapterChannel(this, recyclerView, new ArrayList<Channel>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CategoryChannelItemClickListener(this));
        adapter.setOnLoadMoreListener(new CategoryLoadMoreListener(this));

        // Page numbers start at 1, which requestPage treats as the pull-to-refresh case rather
        // than the loading-row case.
        requestPage(1);
    }

    /**
     * Page 1 shows the swipe spinner, later pages the loading row; the request follows after 1000 ms.
     */
    void requestPage(int page) {
        // Clears any earlier failure before the new attempt, so the failure view and the list
        // never show together.
        failedView.setVisibility(View.GONE);
        if (page == 1) {
            // Posted to the view instead of run directly, so it runs from the view's message queue
            // after onCreate has finished laying out.
            swipeRefresh.post(new CategoryRefreshingTask(this, true));
        } else {
            adapter.setLoading();
        }
        // A new Handler is made on every call. For page 1 the spinner starts at once and the
        // delayed task runs 1000 ms later.
        new Handler().postDelayed(new CategoryDelayedLoadTask(this, page), 1000);
    }

    /**
     * The callback receives the same page number as the request, so the result or failure can be
     * tied to that page.
     */
    void fetchChannels(int page) {
        call = ApiClient.createApi().getCategoryPosts(categoryId, page, 15);
        call.enqueue(new CategoryDetailCallback(this, page));
    }

    /**
     * failedView is not touched here because requestPage has already hidden it.
     */
    void showChannels(List<Channel> posts) {
        adapter.insertData(posts);
        swipeRefresh.post(new CategoryRefreshingTask(this, false));
    }

    /**
     * Ends both loading indicators before showing the error. The message depends on connectivity:
     * with a network it is the generic failure text, without one the no-internet text.
     */
    void onLoadError(int page) {
        failedPage = page;
        adapter.setLoaded();
        swipeRefresh.post(new CategoryRefreshingTask(this, false));
        boolean connected = NetworkUtils.isNetworkAvailable(this);
        ((TextView) findViewById(R.id.failed_message)).setText(getString(connected ? R.string.failed_text : R.string.no_internet_text));
        failedView.setVisibility(View.VISIBLE);
        // The retry listener is set again on each failure and replaces the previous one.
        findViewById(R.id.failed_retry).setOnClickListener(new CategoryRetryClickListener(this));
    }

    /**
     * Without a loaded ad the call does nothing.
     */
    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches only the "pushNotification" action, and RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts sent from inside the app.
        registerReceiver(receiver, new IntentFilter("pushNotification"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause balances the registration in onResume, so each resume
        // adds exactly one registration.
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
