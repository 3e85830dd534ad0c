/*
 * Retrofit callback for the detail request of ActivityOneSignalDetail. A body with status "ok"
 * stores its post as the activity's channel and binds it; any other body shows the error message.
 */
package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OneSignalDetailCallback implements Callback<CallbackChannelDetail> {
    final ActivityOneSignalDetail activity;

    OneSignalDetailCallback(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void onResponse(Call<CallbackChannelDetail> call, Response<CallbackChannelDetail> response) {
        CallbackChannelDetail resp = response.body();
        // A null body, as from an error HTTP status, is handled like any status other than "ok".
        if (resp != null && resp.status.equals("ok")) {
            activity.channel = resp.post;
            activity.bindChannelDetails();
        } else {
            activity.showErrorMessage();
        }
    }

    @Override
    public void onFailure(Call<CallbackChannelDetail> call, Throwable t) {
        // When call.isCanceled() is true, the failure shows no message.
        if (!call.isCanceled()) {
            activity.showErrorMessage();
        }
    }
}
