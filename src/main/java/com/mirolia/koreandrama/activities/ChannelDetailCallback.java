package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;

/**
 * Stores the fetched post on the activity and shows it, or sends the failure to onFailRequest.
 */
class ChannelDetailCallback implements e.d_2<CallbackChannelDetail> {
    final ActivityFCMDetail fcmActivity;
    ChannelDetailCallback(ActivityFCMDetail channel) {
        this.fcmActivity=channel;
    }

    @Override
    public void a(e.b_2<CallbackChannelDetail> call, e.u<CallbackChannelDetail> response) {

        CallbackChannelDetail resp = response.a();
        // A missing body or any status other than "ok" counts as a failed request.
        if (resp != null && resp.status.equals("ok")) {
            fcmActivity.post = resp.post;
            fcmActivity.displayData();

        } else {
            fcmActivity.onFailRequest();
        } }

    @Override
    public void a(e.b_2<CallbackChannelDetail> call, Throwable t) {
        if (!call.k()) {
            fcmActivity.onFailRequest();

        } } }
