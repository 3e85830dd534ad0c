/*
 * Retrofit callback for the user-token update. Neither outcome changes any state; each only writes
 * one debug line under the tag TOKEN.
 */
package com.mirolia.koreandrama.activities;

import android.util.Log;

import com.mirolia.koreandrama.callbacks.CallbackUser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the server's answer to the token update sent by MainActivity.updateUserToken().
 */
class MainTokenCallback implements Callback<CallbackUser> {
    final MainActivity activity;

    MainTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CallbackUser> call, Response<CallbackUser> response) {
        // A null body, as from an unsuccessful HTTP response, is logged as "updated: null" instead
        // of being dereferenced.
        Log.d("TOKEN", "updated: " + (response.body() != null ? response.body().status : null));
    }

    @Override
    public void onFailure(Call<CallbackUser> call, Throwable t) {
        Log.d("TOKEN", "update failed: " + t);
    }
}
