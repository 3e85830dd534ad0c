/*
 * Runnable that, when run, applies the refreshing flag fixed at construction to the category
 * activity's swipe-refresh indicator.
 */
package com.mirolia.koreandrama.activities;

class CategoryRefreshingTask implements Runnable {
    final ActivityDetailCategory category;
    final boolean refreshing;

    CategoryRefreshingTask(ActivityDetailCategory category, boolean refreshing) {
        this.category = category;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        category.swipeRefresh.setRefreshing(refreshing);
    }
}
