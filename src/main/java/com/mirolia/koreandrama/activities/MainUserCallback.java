/*
 * Handles the user lookup response for the main activity. An "ok" body stores the user on the
 * activity and decides whether the push token must be sent again. Any other response, or a failure
 * on a call that was not cancelled, goes to onUserRequestFailed.
 */
package com.mirolia.koreandrama.activities;

import android.util.Log;

import com.mirolia.koreandrama.callbacks.CallbackUser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MainUserCallback implements Callback<CallbackUser> {
    final MainActivity activity;

    MainUserCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CallbackUser> call, Response<CallbackUser> response) {
        CallbackUser userResponse = response.body();
        if (userResponse != null && userResponse.status.equals("ok")) {
            activity.user = userResponse.response;
            String key = activity.user.user_android_token;
            String id = activity.user.user_unique_id;

            // The update is skipped only when the server's token equals the stored "fcm_token"
            // preference and the server's id equals uniqueId. With no stored token, the default
            // null never matches, so updateUserToken runs.
            if (key.equals(activity.prefs.getString("fcm_token", null)) &&
                    id.equals(activity.uniqueId)) {
                Log.d("TOKEN", "FCM Token already exists");
            } else {
                activity.updateUserToken();
            }
        } else {
            activity.onUserRequestFailed();
        }
    }

    @Override
    public void onFailure(Call<CallbackUser> call, Throwable t) {
        // A failure is reported only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            activity.onUserRequestFailed();
        }
    }
}
