/*
 * Shows the detail screen for one channel, fetched from the REST API using the "id" extra of the
 * launching intent, with a banner ad, a favorite button and a share menu entry. onCreate finds the
 * views, calls refreshDetail to show the content area and enqueue the request, and calls
 * updateFavoriteButton to set the icon from the local favorites database. bindChannelDetails and
 * the share action both read the channel field, so that field must be set before they can show
 * anything. Failures go through showErrorMessage, which picks the message by connectivity. Back
 * and Up both open MainActivity instead of returning to the previous screen.
 */
package com.mirolia.koreandrama.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;
import com.mirolia.koreandrama.models.Channel;
import com.mirolia.koreandrama.utils.AdRequestExtras;
import com.mirolia.koreandrama.utils.NetworkUtils;

import java.util.List;

import lib.channel.data.local.FavoriteDatabase;
import lib.channel.data.rest.ApiClient;
import com.squareup.picasso.Picasso;
import retrofit2.Call;

public class ActivityOneSignalDetail extends AppCompatActivity {

    View parentLayout, progressLayout, rootView;
    CoordinatorLayout contentLayout;
    Snackbar snackbar;
    FloatingActionButton favoriteButton;
    String channelId;
    ImageView thumbnailView;
    FavoriteDatabase favoriteStore;
    WebView descriptionView;
    TextView nameText, categoryText;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appBar;
    Channel channel;
    AdView adView;
    /**
     * Holds the most recent detail request; each fetchChannelDetail call replaces it with a new
     * one.
     */
    private Call<CallbackChannelDetail> channelCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notif_detail);

        rootView = findViewById(android.R.id.content);

        // The ads SDK is initialized with the app id before loadAd requests a banner, and both run
        // after setContentView because loadAd looks up the ad view by id.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        loadAd();

        setupUnused();
        setupToolbar();

        // The favorites store, favorite button and channelId must all be assigned before
        // updateFavoriteButton runs, since it reads all three.
        favoriteStore = new FavoriteDatabase(getApplicationContext());
        favoriteButton = findViewById(R.id.img_fav);
        // channelId is null when the intent has no "id" extra, and that null is passed to both the
        // API call and the favorites lookup.
        channelId = getIntent().getStringExtra("id");

        parentLayout = findViewById(R.id.lyt_parent);
        contentLayout = findViewById(R.id.lyt_content);
        progressLayout = findViewById(R.id.lyt_progress);
        thumbnailView = findViewById(R.id.channel_image);
        nameText = findViewById(R.id.channel_name);
        categoryText = findViewById(R.id.channel_category);
        descriptionView = findViewById(R.id.channel_description);

        // The layouts above must be found first, because refreshDetail calls showFailedState,
        // which changes contentLayout visibility.
        refreshDetail();
        updateFavoriteButton();
    }

    private void setupUnused() { }

    /**
     * With state true, the failure panel is shown and the content and progress views are hidden.
     * With false, content is shown, the panel is hidden, and progress stays visible until the
     * runnable posted 1500 ms later runs. The message is set in both cases, so refreshDetail's
     * empty string clears it, and the retry listener is installed again on every call.
     */
    private void showFailedState(boolean state, String message) {
        View lytFailed = findViewById(R.id.lyt_failed_home);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (state) {
            contentLayout.setVisibility(View.GONE);
            lytFailed.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            lytFailed.setVisibility(View.GONE);
            new Handler().postDelayed(new OneSignalHideProgressRunnable(this), 1500);
        }
        findViewById(R.id.failed_retry).setOnClickListener(new OneSignalRetryClickListener(this));
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }

        appBar = findViewById(R.id.appbar);
        appBar.setExpanded(true);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle("");

        // The title is blanked on both the action bar and the collapsing toolbar, and offset
        // changes are handed to a listener that holds this activity.
        appBar.addOnOffsetChangedListener(new OneSignalAppBarListener(this));
    }

    /**
     * Shows failed_text when a network is available and no_internet_text when it is not, so the
     * user can tell a server failure from being offline.
     */
    final void showErrorMessage() {
        boolean connected = NetworkUtils.isNetworkAvailable(this);
        showFailedState(true, getString(connected ? R.string.failed_text : R.string.no_internet_text));
    }

    /**
     * Resets the screen to its content-visible state before the request, so a retry after a
     * failure starts from the same state as the first load.
     */
    final void refreshDetail() {
        showFailedState(false, "");
        fetchChannelDetail();
    }

    final void cleanupUnused() { }

    /**
     * Request Channel Detail
     */
    private void fetchChannelDetail() {
        channelCall = ApiClient.createApi().getChannelDetail(channelId);
        channelCall.enqueue(new OneSignalDetailCallback(this));
    }

    /**
     * Favorite operation
     */
    public void updateFavoriteButton() {
        // An empty list gives the outline icon. If the first match has this channel id, the icon
        // is filled. If the first match has a different id, the icon is left as it was. The click
        // listener is installed again on every call.
        List<Channel> favList = favoriteStore.findFavoritesById(channelId);
        if (favList.size() == 0)
            favoriteButton.setImageResource(R.drawable.ic_favorite_outline_white);
        else if (favList.get(0).getChannel_id().equals(channelId))
            favoriteButton.setImageResource(R.drawable.ic_favorite_white);
        favoriteButton.setOnClickListener(new OneSignalFavoriteClickListener(this));
    }

    /**
     * Update UI Content
     */
    public void bindChannelDetails() {
        // channel must be non-null here, because every line below reads its fields.
        nameText.setText(channel.channel_name);
        categoryText.setText(channel.category_name);

        // Only the exact type "YOUTUBE" builds the thumbnail from the video id's medium-quality
        // YouTube image. A null or different type loads channel_image from the upload base
        // instead, and both paths show ic_thumbnail while loading.
        if (channel.channel_type != null && channel.channel_type.equals("YOUTUBE")) {
            Picasso.with(this).load("https://img.youtube.com/vi/" + channel.video_id + "/mqdefault.jpg").placeholder(R.drawable.ic_thumbnail).into(thumbnailView);
        } else {
            Picasso.with(this).load("https://media.example/upload/" + channel.channel_image)
                    .placeholder(R.drawable.ic_thumbnail).into(thumbnailView);
        }

        thumbnailView.setOnClickListener(new OneSignalPlayClickListener(this));

        // The description WebView is not focusable, has a white background and uses a default font
        // size from a resource so it matches the rest of the layout.
        descriptionView.setBackgroundColor(Color.parseColor("#ffffff"));
        descriptionView.setFocusableInTouchMode(false);
        descriptionView.setFocusable(false);
        descriptionView.getSettings().setDefaultTextEncodingName("UTF-8");
        descriptionView.getSettings().setDefaultFontSize(getResources().getInteger(R.integer.font_size));
        String mimeType = "text/html; charset=UTF-8";
        String encoding = "utf-8";
        // channel_description is inserted as raw HTML between the body tags, and the inline style
        // colors all body text grey.
        String summary = "<html><head><style type=\"text/css\">body{color: #525252;}</style></head><body>" + channel.channel_description + "</body></html>";
        // With a null base URL and a null history URL, the page is loaded from the string alone.
        descriptionView.loadDataWithBaseURL(null, summary, mimeType, encoding, null);
    }

    public void loadAd() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new OneSignalAdListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen, so it works when the screen is
        // opened directly with no parent activity in the stack. The Up button goes through the
        // same path.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.share:
                // Before the detail has loaded there is no channel, so nothing is shared.
                if (channel == null) {
                    return true;
                }
                // The shared text is the share_title string, a space and the channel name, then
                // share_content, then a Play Store link built from this app's package name,
                // separated by blank lines. The two strings are passed through Html.fromHtml so
                // any markup is reduced to plain text.
                String shareBody = Html.fromHtml(getResources().getString(R.string.share_title) + " " + channel.channel_name).toString();
                String shareBody2 = Html.fromHtml(getResources().getString(R.string.share_content)).toString();
                String appUrl = "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + shareBody2 + appUrl);
                startActivity(sharingIntent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
