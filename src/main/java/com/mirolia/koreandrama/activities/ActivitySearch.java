/*
 * Searches the server's channels by the typed text and lists the results. A text watcher, the
 * keyboard action and the clear button feed the search through listeners that receive the
 * activity. loadResults resets the screen, shows progress and, 250 ms later, passes a snapshot of
 * the field's text to a query task; searchFor enqueues the request. setEmptyState and
 * showErrorState show the two screens for no results and failure. resetSearch clears everything
 * and may show the interstitial.
 */
package com.mirolia.koreandrama.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.adapters.AdapterSearch;
import com.mirolia.koreandrama.models.Channel;
import com.mirolia.koreandrama.utils.AdRequestExtras;
import com.mirolia.koreandrama.utils.NetworkUtils;

import java.util.ArrayList;

import lib.channel.data.rest.ApiClient;

/**
 * Searches the server's channels by name and lists the results.
 */
public class ActivitySearch extends AppCompatActivity {

    EditText searchInput;
    ImageButton clearButton;
    AdapterSearch adapter;
    View progressView;
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Private, so they change only through setEmptyState, showErrorState and loadResults.
     */
    private View noItemView, failedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }

        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.bt_clear);
        progressView = findViewById(R.id.progressBar);
        noItemView = findViewById(R.id.lyt_no_item);
        failedView = findViewById(R.id.lyt_failed);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; loadResults and resetSearch clear it before each new search.
        adapter = new AdapterSearch(this, recyclerView, new ArrayList<Channel>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchItemClickListener(this));

        // The watcher is attached before any text is set in code, so the later setText("") in
        // resetSearch also reaches it.
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        clearButton.setOnClickListener(new SearchClearClickListener(this));

        // The SDK is initialized with the app id before the banner's first request.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build());
        adView.setAdListener(new SearchAdListener(this));

        // Loading starts now so resetSearch can show the ad once it is ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new SearchInterstitialAdListener(this));
    }

    /**
     * Clears the old results and asks for the field's text after a short delay.
     */
    void loadResults() {
        // Hides both the failure and the no-item views and empties the list before showing
        // progress, so only the spinner is visible while waiting.
        failedView.setVisibility(View.GONE);
        setEmptyState(false);
        adapter.resetListData();
        progressView.setVisibility(View.VISIBLE);
        // The text is read now, so edits during the 250 ms delay do not change this query. Each
        // call posts its own task, so rapid calls each send a request.
        new Handler().postDelayed(new SearchQueryRunnable(this, searchInput.getText().toString()), 250);
    }

    void searchFor(String query) {
        // The query is sent as given, including an empty or whitespace-only string.
        ApiClient.createApi().getSearchPosts(query).enqueue(new SearchResultCallback(this));
    }

    /**
     * True shows the no-item view, and false hides it.
     */
    void setEmptyState(boolean empty) {
        noItemView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the no-internet text when no network is available and the generic failure text
     * otherwise. The progress view is left as it is here.
     */
    void showErrorState() {
        ((TextView) findViewById(R.id.failed_message)).setText(NetworkUtils.isNetworkAvailable(this) ? R.string.failed_text : R.string.no_internet_text);
        failedView.setVisibility(View.VISIBLE);
        findViewById(R.id.failed_retry).setOnClickListener(new SearchRetryClickListener(this));
    }

    /**
     * The search field's window token identifies the window, and flag 0 hides the keyboard without
     * extra conditions.
     */
    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Emptying the field also notifies the text watcher. The interstitial appears only if it has
     * finished loading; otherwise the reset happens without an ad.
     */
    void resetSearch() {
        searchInput.setText("");
        adapter.resetListData();
        setEmptyState(false);
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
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
