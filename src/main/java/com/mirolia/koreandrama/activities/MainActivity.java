/*
 * Main screen: a category list from the server, a favourites list from the local database in the
 * navigation drawer, and a banner ad. onCreate enqueues the categories, settings and user requests
 * together, with no ordering between them. The user is looked up by the device's ANDROID_ID, and
 * updateUserToken sends that id with the stored "fcm_token". onResume reloads the favourites each
 * time the screen returns and registers the push receiver that onPause unregisters.
 */
package com.mirolia.koreandrama.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.adapters.AdapterCategory;
import com.mirolia.koreandrama.adapters.AdapterFavorite;
import com.mirolia.koreandrama.models.Category;
import com.mirolia.koreandrama.models.Channel;
import com.mirolia.koreandrama.models.User;
import com.mirolia.koreandrama.utils.AdRequestExtras;

import java.util.ArrayList;

import lib.channel.data.local.FavoriteDatabase;
import lib.channel.data.rest.ApiClient;

/**
 * The main screen: the server's categories, and a drawer with the favourites.
 */
public class MainActivity extends AppCompatActivity {

    AdView adView;
    SharedPreferences prefs;
    /**
     * The device's Settings.Secure ANDROID_ID, used as the key in both the user lookup and the
     * token update.
     */
    String uniqueId;
    User user;
    AdapterCategory adapterCategory;
    AdapterFavorite adapterFavorite;
    FavoriteDatabase favoriteStore;
    /**
     * One instance for the activity's life, so the unregister call in onPause matches the
     * registration in onResume.
     */
    final MainPushNotificationReceiver receiver = new MainPushNotificationReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // syncState sets the toggle icon to match whether the drawer is currently open.
        new MainDrawerToggleListener(this, this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close).syncState();

        MobileAds.initialize(this, getString(R.string.admob_app_id));
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdRequestExtras.createBundle(this)).build());
        adView.setAdListener(new MainAdListener(this));

        RecyclerView categoryList = findViewById(R.id.recyclerViewCategory);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the favourites adapter, this one receives no RecyclerView.
        adapterCategory = new AdapterCategory(this, new ArrayList<Category>());
        categoryList.setAdapter(adapterCategory);
        adapterCategory.setOnItemClickListener(new MainCategoryClickListener(this));

        // The layout manager is set before the adapter is built, as AdapterFavorite needs.
        RecyclerView favoriteList = findViewById(R.id.recyclerViewFavorite);
        favoriteList.setLayoutManager(new LinearLayoutManager(this));
        adapterFavorite = new AdapterFavorite(this, favoriteList, new ArrayList<Channel>());
        favoriteList.setAdapter(adapterFavorite);
        // Opened after the adapter exists; onResume reads all favourites from this store.
        favoriteStore = new FavoriteDatabase(getApplicationContext());

        // Default preferences, where updateUserToken reads the "fcm_token" value.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        uniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The three requests run at the same time, and their callbacks may arrive in any order.
        ApiClient.createApi().getCategories().enqueue(new MainCategoryCallback(this));
        ApiClient.createApi().getSettings().enqueue(new MainSettingCallback(this));
        ApiClient.createApi().getUser(uniqueId).enqueue(new MainUserCallback(this));
    }

    /**
     * Sends this device's id and the stored "fcm_token" to the server; the answer is only logged.
     */
    void updateUserToken() {
        // If no token has been stored yet, null is sent as the token.
        ApiClient.createApi().updateUser(uniqueId, prefs.getString("fcm_token", null)).enqueue(new MainTokenCallback(this));
    }

    void onUserRequestFailed() {
        // A failed user request is only logged and leaves the screen as it is.
        Log.d("USER", "user request failed");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the list before inserting keeps the favourites from doubling on each resume and
        // picks up changes made on other screens.
        adapterFavorite.resetListData();
        adapterFavorite.insertData(favoriteStore.getAllFavorites());
        // The filter matches only the "pushNotification" action, and RECEIVER_NOT_EXPORTED keeps
        // out broadcasts from other apps.
        registerReceiver(receiver, new IntentFilter("pushNotification"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause balances the registration in onResume.
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and privacy each open their own screen; any other item goes to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.menu_search:
                startActivity(new Intent(getApplicationContext(), ActivitySearch.class));
                return true;
            case R.id.menu_privacy:
                startActivity(new Intent(getApplicationContext(), ActivityPrivacyPolicy.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
