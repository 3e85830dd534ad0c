/*
 * Shows one channel from intent extras: name, category, thumbnail, an HTML description, a
 * favourite toggle and a banner ad. onCreate first copies every extra into fields and then fills
 * the views from them. Each listener receives the activity, which gives it access to those fields.
 * The favourite icon reflects whether the local database already holds channelId. The push
 * receiver is created in onCreate and registered only between onResume and onPause.
 */
package com.mirolia.koreandrama.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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
import com.google.android.gms.ads.MobileAds;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.utils.AdRequestExtras;
import com.squareup.picasso.Picasso;

import lib.channel.data.local.FavoriteDatabase;

/**
 * Shows one channel from the key.* extras that the lists put in the intent.
 */
public class ActivityDetailChannel extends AppCompatActivity {

    /**
     * Filled from the key.* extras in onCreate; any extra missing from the intent leaves its field
     * null.
     */
    String category, channelId, channelName, imageName, streamUrl, description, channelType, videoId,
            downloadUrl, playUrl, googleUrl, mediafireId, subtitleId;
    /**
     * Local favourites store. Its lookup by channelId decides which icon the button starts with.
     */
    FavoriteDatabase favoriteDb;
    FloatingActionButton favButton;
    Snackbar snackbar;
    View contentView;
    ImageView image;
    CollapsingToolbarLayout collapsingToolbar;
    AdView adView;
    /**
     * Created at the end of onCreate, so it already exists when onResume registers it.
     */
    private ChannelPushNotificationReceiver pushReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        contentView = findViewById(android.R.id.content);

        Intent intent = getIntent();
        category = intent.getStringExtra("key.CHANNEL_CATEGORY");
        channelId = intent.getStringExtra("key.CHANNEL_ID");
        channelName = intent.getStringExtra("key.CHANNEL_NAME");
        imageName = intent.getStringExtra("key.CHANNEL_IMAGE");
        streamUrl = intent.getStringExtra("key.CHANNEL_URL");
        description = intent.getStringExtra("key.CHANNEL_DESCRIPTION");
        channelType = intent.getStringExtra("key.CHANNEL_TYPE");
        videoId = intent.getStringExtra("key.VIDEO_ID");
        downloadUrl = intent.getStringExtra("key.CHANNEL_DOWNLOAD");
        playUrl = intent.getStringExtra("key.CHANNEL_STREAM");
        googleUrl = intent.getStringExtra("key.CHANNEL_GOOGLE");
        mediafireId = intent.getStringExtra("key.CHANNEL_MEDIAFIRE");
        subtitleId = intent.getStringExtra("key.CHANNEL_SUBTITLE");

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle("");
        ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(new ChannelAppBarOffsetListener(this));

        ((TextView) findViewById(R.id.channel_name)).setText(channelName);
        ((TextView) findViewById(R.id.channel_category)).setText(category);

        image = findViewById(R.id.channel_image);
        // The null check comes first so that equals cannot throw. Only the exact string YOUTUBE
        // uses the video thumbnail built from videoId; every other type, null included, builds the
        // image path from imageName.
        if (channelType != null && channelType.equals("YOUTUBE")) {
            Picasso.with(this).load("https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg").placeholder(R.drawable.ic_thumbnail).into(image);
        } else {
            Picasso.with(this).load("https://media.example/upload/" + imageName).placeholder(R.drawable.ic_thumbnail).into(image);
        }
        // Tapping the image goes to a listener that receives the activity and therefore its stream
        // and download fields.
        image.setOnClickListener(new ChannelMenuClickListener(this));

        WebView descriptionView = findViewById(R.id.channel_description);
        descriptionView.setBackgroundColor(Color.parseColor("#ffffff"));
        // Making the description view unfocusable keeps it from taking focus or touch focus away
        // from the rest of the screen.
        descriptionView.setFocusableInTouchMode(false);
        descriptionView.setFocusable(false);
        descriptionView.getSettings().setDefaultTextEncodingName("UTF-8");
        descriptionView.getSettings().setDefaultFontSize(getResources().getInteger(R.integer.font_size));
        // The description is inserted as raw HTML into a fixed page that sets the grey text color.
        // A null description is concatenated as the text "null".
        String summary = "<html><head><style type=\"text/css\">body{color: #525252;}</style></head><body>" + description + "</body></html>";
        // With a null base URL the page loads as about:blank, so relative links in the description
        // have nothing to resolve against.
        descriptionView.loadDataWithBaseURL(null, summary, "text/html; charset=UTF-8", "utf-8", null);

        favoriteDb = new FavoriteDatabase(getApplicationContext());
        favButton = findViewById(R.id.img_fav);
        // An empty result means the channel is not a favourite and gets the outline icon; one or
        // more matches give the filled icon.
        favButton.setImageResource(favoriteDb.findFavoritesById(channelId).size() == 0
                ? R.drawable.ic_favorite_outline_white : R.drawable.ic_favorite_white);
        favButton.setOnClickListener(new FavoriteClickListener(this));

        // The SDK is initialized with the app id before the banner below requests its first ad.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build());
        adView.setAdListener(new AdVisibilityListener(this));

        pushReceiver = new ChannelPushNotificationReceiver(this);
    }

    final void teardownNoop() { }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter matches only the "pushNotification" action, and RECEIVER_NOT_EXPORTED keeps
        // out broadcasts from other apps.
        registerReceiver(pushReceiver, new IntentFilter("pushNotification"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause balances the registration made in onResume.
        unregisterReceiver(pushReceiver);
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
