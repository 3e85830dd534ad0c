package com.mirolia.koreandrama.activities;

import android.util.Log;

import com.mirolia.koreandrama.callbacks.CallbackCategory;

/**
 * Shows the server's categories on the main screen; a failure is only logged.
 */
class MainCategoryCallback implements e.d_2<CallbackCategory> {
    final MainActivity activity;

    MainCategoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b_2<CallbackCategory> call, e.u<CallbackCategory> response) {
        if (response.a() != null && "ok".equals(response.a().status)) {
            activity.adapterCategory.setListData(response.a().categories);
        }
    }

    @Override
    public void a(e.b_2<CallbackCategory> call, Throwable t) {
        Log.d("CATEGORY", "request failed: " + t);
    }
}
