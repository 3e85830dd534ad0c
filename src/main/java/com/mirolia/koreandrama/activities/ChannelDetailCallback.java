/*
 * Handles the Retrofit reply to one channel detail request. A body with status "ok" becomes the
 * activity's post and is displayed; any other outcome goes to the activity's onFailRequest.
 */
package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChannelDetailCallback implements Callback<CallbackChannelDetail> {
    final ActivityFCMDetail fcmActivity;
    ChannelDetailCallback(ActivityFCMDetail channel) {
        this.fcmActivity=channel;
    }

    @Override
    public void onResponse(Call<CallbackChannelDetail> call, Response<CallbackChannelDetail> response) {

        CallbackChannelDetail resp = response.body();
        // A null body, which Retrofit gives for unsuccessful responses, counts as failure, as does
        // any status other than "ok".
        if (resp != null && resp.status.equals("ok")) {
            fcmActivity.post = resp.post;
            fcmActivity.displayData();

        } else {
            fcmActivity.onFailRequest();
        } }

    @Override
    public void onFailure(Call<CallbackChannelDetail> call, Throwable t) {
        // A cancelled call reports no failure, so cancelling a request does not trigger
        // onFailRequest.
        if (!call.isCanceled()) {
            fcmActivity.onFailRequest();

        } } }
