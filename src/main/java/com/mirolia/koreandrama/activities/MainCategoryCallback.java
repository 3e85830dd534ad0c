/*
 * Retrofit callback for the category request. A body whose status is "ok" hands its category list
 * to the activity's adapterCategory. A missing body or any other status leaves the screen
 * unchanged.
 */
package com.mirolia.koreandrama.activities;

import android.util.Log;

import com.mirolia.koreandrama.callbacks.CallbackCategory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the server's categories on the main screen; a failure is only logged.
 */
class MainCategoryCallback implements Callback<CallbackCategory> {
    final MainActivity activity;

    MainCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CallbackCategory> call, Response<CallbackCategory> response) {
        // Both checks are needed: Retrofit gives a null body for an unsuccessful HTTP response,
        // and the status string comes from the server's JSON.
        if (response.body() != null && "ok".equals(response.body().status)) {
            activity.adapterCategory.setListData(response.body().categories);
        }
    }

    @Override
    public void onFailure(Call<CallbackCategory> call, Throwable t) {
        Log.d("CATEGORY", "request failed: " + t);
    }
}
