package com.mirolia.koreandrama.activities;

import android.view.View;

/**
 * Click handler that asks the activity to retry; the clicked view is not used.
 */
class ActivityRetryClickListener implements View.OnClickListener {
    final Activity1 activity;

    ActivityRetryClickListener(Activity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retry();
    }
}
