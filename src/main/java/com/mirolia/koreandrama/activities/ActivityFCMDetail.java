/*
 * Loads one channel from the server by the notification's "id" extra and shows it. onCreate wires
 * the views and calls refreshDetail. refreshDetail shows the content layout, schedules the
 * progress layer to be hidden after 1500 ms and enqueues the detail request. displayData fills the
 * views from post, and onFailRequest replaces them with the failure view and a retry listener. The
 * favourite icon is set from the local database in onCreate, without waiting for the request.
 */
package com.mirolia.koreandrama.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Channel;
import com.mirolia.koreandrama.utils.AdRequestExtras;
import com.mirolia.koreandrama.utils.NetworkUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import lib.channel.data.local.FavoriteDatabase;
import lib.channel.data.rest.ApiClient;

/**
 * The channel detail opened from a notification's "read more" with extra "id".
 */
public class ActivityFCMDetail extends AppCompatActivity {

    /**
     * Channel that displayData reads. It must be set before displayData runs, because every field
     * access dereferences it.
     */
    Channel post;
    String channelId;
    FavoriteDatabase favoriteStore;
    FloatingActionButton favoriteButton;
    View rootView, progressLayout, contentLayout;
    Snackbar snackbar;
    AdView adView;
    Toolbar toolbar;
    ImageView thumbnailView;
    TextView nameText, categoryText;
    WebView descriptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notif_detail);
        rootView = findViewById(android.R.id.content);

        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build());
        adView.setAdListener(new FcmAdListener(this));

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarTitleListener(this));

        // Null if the notification did not carry the extra; it is used both for the server request
        // and for the favourite lookup.
        channelId = getIntent().getStringExtra("id");
        favoriteStore = new FavoriteDatabase(getApplicationContext());
        favoriteButton = findViewById(R.id.img_fav);
        contentLayout = findViewById(R.id.lyt_content);
        progressLayout = findViewById(R.id.lyt_progress);
        thumbnailView = findViewById(R.id.channel_image);
        nameText = findViewById(R.id.channel_name);
        categoryText = findViewById(R.id.channel_category);
        descriptionView = findViewById(R.id.channel_description);

        // The request is asynchronous, so the favourite icon below is set before any detail
        // arrives.
        refreshDetail();
        List<Channel> favList = favoriteStore.findFavoritesById(channelId);
        // The outline icon means no stored favourite matches channelId, and the filled icon means
        // at least one does.
        favoriteButton.setImageResource(favList.isEmpty() ? R.drawable.ic_favorite_outline_white : R.drawable.ic_favorite_white);
        favoriteButton.setOnClickListener(new FcmFavoriteClickListener(this));
    }

    void refreshDetail() {
        // Hiding the failure view and showing the content layer lets a retry start from the same
        // state as the first load.
        findViewById(R.id.lyt_failed_home).setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // The runnable is posted every time and fires 1500 ms later, whether the request has
        // answered yet or not.
        new Handler().postDelayed(new FcmHideProgressRunnable(this), 1500);
        ApiClient.createApi().getChannelDetail(channelId).enqueue(new ChannelDetailCallback(this));
    }

    /**
     * Both the content and the progress layers are hidden, so the failure view is the only thing
     * on screen. The message depends on whether a network is available.
     */
    void onFailRequest() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        findViewById(R.id.lyt_failed_home).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.failed_message)).setText(NetworkUtils.isNetworkAvailable(this)
                ? R.string.failed_text : R.string.no_internet_text);
        findViewById(R.id.failed_retry).setOnClickListener(new FcmRetryClickListener(this));
    }

    void displayData() {
        nameText.setText(post.channel_name);
        categoryText.setText(post.category_name);
        // Calling equals on the constant handles a null channel_type, which falls through to the
        // uploaded-image path.
        String image = "YOUTUBE".equals(post.channel_type)
                ? "https://img.youtube.com/vi/" + post.video_id + "/mqdefault.jpg"
                : "https://media.example/upload/" + post.channel_image;
        Picasso.with(this).load(image).placeholder(R.drawable.ic_thumbnail).into(thumbnailView);

        descriptionView.setBackgroundColor(Color.WHITE);
        descriptionView.setFocusable(false);
        descriptionView.getSettings().setDefaultFontSize(getResources().getInteger(R.integer.font_size));
        // channel_description is inserted as raw HTML into a fixed page, and a null description is
        // concatenated as the text "null".
        descriptionView.loadDataWithBaseURL(null, "<html><head><style type=\"text/css\">body{color: #525252;}</style></head><body>"
                + post.channel_description + "</body></html>", "text/html; charset=UTF-8", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes this activity directly, where the other detail screens call
            // onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
