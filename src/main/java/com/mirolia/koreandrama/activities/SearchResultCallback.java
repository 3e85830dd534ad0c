/*
 * Retrofit callback for search results. An "ok" body adds its posts to the adapter, and turns on
 * the empty state when there are none. A null body, any other status, or a network failure shows
 * the error state. Every path hides progressView.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

import com.mirolia.koreandrama.callbacks.CallbackChannel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchResultCallback implements Callback<CallbackChannel> {
    final ActivitySearch activity;

    SearchResultCallback(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void onResponse(Call<CallbackChannel> call, Response<CallbackChannel> response) {
        CallbackChannel resp = response.body();
        if (resp != null && resp.status.equals("ok")) {
            // insertData runs even for an empty list, before the size check.
            activity.adapter.insertData(resp.posts);
            if (resp.posts.size() == 0) {
                activity.setEmptyState(true);
            }
        } else {
            activity.showErrorState();
        }
        activity.progressView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<CallbackChannel> call, Throwable t) {
        activity.showErrorState();
        activity.progressView.setVisibility(View.GONE);
    }
}
