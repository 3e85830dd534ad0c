/*
 * Shows the clear button of ActivitySearch only while the field holds non-blank text. Because the
 * text is trimmed, a field of only spaces hides the button just as an empty field does.
 */
package com.mirolia.koreandrama.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final ActivitySearch activity;

    SearchTextWatcher(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.clearButton.setVisibility(s.toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
