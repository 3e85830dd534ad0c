package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;

/**
 * Fills the detail screen from the channel detail response, or shows the error message.
 */
class OneSignalDetailCallback implements e.d_2<CallbackChannelDetail> {
    final ActivityOneSignalDetail activity;

    OneSignalDetailCallback(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void a(e.b_2<CallbackChannelDetail> call, e.u<CallbackChannelDetail> response) {
        CallbackChannelDetail resp = response.a();
        // A null body or any status other than "ok" is handled as a failure.
        if (resp != null && resp.status.equals("ok")) {
            activity.channel = resp.post;
            activity.bindChannelDetails();
        } else {
            activity.showErrorMessage();
        }
    }

    @Override
    public void a(e.b_2<CallbackChannelDetail> call, Throwable t) {
        // When call.k() is true, the failure shows no message.
        if (!call.k()) {
            activity.showErrorMessage();
        }
    }
}
