/*
 * Forwards every click on the view it is attached to straight to the fullscreen activity's retry()
 * method.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class ActivityRetryClickListener implements View.OnClickListener {
    final ActivityFullscreen activity;

    ActivityRetryClickListener(ActivityFullscreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retry();
    }
}
