/*
 * Runnable that holds a query string and calls ActivitySearch.searchFor with it when run, using
 * the query given at construction.
 */
package com.mirolia.koreandrama.activities;

class SearchQueryRunnable implements Runnable {
    final ActivitySearch searchActivity;
    final String query;

    SearchQueryRunnable(ActivitySearch searchActivity, String query) {
        this.searchActivity = searchActivity;
        this.query = query;
    }

    @Override
    public void run() {
        searchActivity.searchFor(query);
    }
}
