/*
 * Handles the keyboard's search action for ActivitySearch: it hides the keyboard first, then calls
 * loadResults().
 */
package com.mirolia.koreandrama.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ActivitySearch activity;

    SearchEditorActionListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action, and other actions get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard();
            activity.loadResults();
            return true;
        }
        return false;
    }
}
