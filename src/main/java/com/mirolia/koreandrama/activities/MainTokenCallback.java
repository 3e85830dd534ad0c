package com.mirolia.koreandrama.activities;

import android.util.Log;

import com.mirolia.koreandrama.callbacks.CallbackUser;

/**
 * Logs the server's answer to the token update sent by MainActivity.updateUserToken().
 */
class MainTokenCallback implements e.d_2<CallbackUser> {
    final MainActivity activity;

    MainTokenCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b_2<CallbackUser> call, e.u<CallbackUser> response) {
        Log.d("TOKEN", "updated: " + (response.a() != null ? response.a().status : null));
    }

    @Override
    public void a(e.b_2<CallbackUser> call, Throwable t) {
        Log.d("TOKEN", "update failed: " + t);
    }
}
