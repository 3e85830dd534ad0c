/*
 * On pull-to-refresh, cancels the category's current request if it has been executed, clears the
 * adapter's list and requests page 1 again.
 */
package com.mirolia.koreandrama.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ActivityDetailCategory category;

    CategoryRefreshListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh made before any request exists.
        if (category.call != null && category.call.isExecuted()) {
            category.call.cancel();
        }
        category.adapter.resetListData();
        category.requestPage(1);
    }
}
