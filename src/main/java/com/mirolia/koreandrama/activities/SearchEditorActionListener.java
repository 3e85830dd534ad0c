package com.mirolia.koreandrama.activities;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ActivitySearch activity;

    SearchEditorActionListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, and other actions get
        // default handling.
        if (actionId == 3) {
            activity.hideKeyboard();
            activity.loadResults();
            return true;
        }
        return false;
    }
}
