/*
 * Retrofit callback for one category page request. A non-null body whose status is "ok" is shown
 * in the list. Any other response, or a failure on a call that was not cancelled, calls
 * onLoadError with the requested position.
 */
package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackDetailCategory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryDetailCallback implements Callback<CallbackDetailCategory> {
    final ActivityDetailCategory category;
    final int position;

    CategoryDetailCallback(ActivityDetailCategory category, int position) {
        this.category = category;
        this.position = position;
    }

    @Override
    public void onResponse(Call<CallbackDetailCategory> call, Response<CallbackDetailCategory> response) {
        CallbackDetailCategory resp = response.body();
        if (resp != null && resp.status.equals("ok")) {
            // page holds the server's total item count, which the load-more listener compares with
            // the adapter's item count.
            category.page = resp.count_total;
            category.showChannels(resp.posts);
        } else {
            category.onLoadError(position);
        }
    }

    @Override
    public void onFailure(Call<CallbackDetailCategory> call, Throwable t) {
        // A failure is reported only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            category.onLoadError(position);
        }
    }
}
