/*
 * Decides whether reaching the end of the list fetches another page.
 */
package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.adapters.AdapterChannel;

class CategoryLoadMoreListener implements AdapterChannel.OnLoadMoreListener {
    final ActivityDetailCategory category;

    CategoryLoadMoreListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onLoadMore(int current_page) {
        // Example: with a total of 25, 20 items shown and current_page 2, page 3 is requested. A
        // current_page of 0, or a total not above the item count, ends loading through setLoaded.
        if (category.page > category.adapter.getItemCount() && current_page != 0) {
            category.requestPage(current_page + 1);
        } else {
            category.adapter.setLoaded();
        }
    }
}
