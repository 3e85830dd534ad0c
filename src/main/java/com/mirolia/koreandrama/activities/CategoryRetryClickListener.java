/*
 * Retry button handler that requests again the page stored in the category activity's failedPage
 * field.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;

class CategoryRetryClickListener implements View.OnClickListener {
    final ActivityDetailCategory category;

    CategoryRetryClickListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        category.requestPage(category.failedPage);
    }
}
