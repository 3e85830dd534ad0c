/*
 * Click listener that runs the search again through loadResults() on ActivitySearch.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class SearchRetryClickListener implements View.OnClickListener {
    final ActivitySearch activity;

    SearchRetryClickListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.loadResults();
    }
}
