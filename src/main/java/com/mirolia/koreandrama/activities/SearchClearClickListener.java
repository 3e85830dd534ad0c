/*
 * Click listener that empties the search field of ActivitySearch by setting its text to an empty
 * string.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final ActivitySearch activity;

    SearchClearClickListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
    }
}
