/*
 * Asks AdapterFavorite for the next page once scrolling brings its last row into view. The
 * adapter's loading flag keeps a second request from being sent before the adapter clears the
 * flag.
 */
package com.mirolia.koreandrama.adapters;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class FavoriteScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    final AdapterFavorite adapter;
    FavoriteScrollListener(AdapterFavorite fav, LinearLayoutManager manager) {
        this.layoutManager=manager;
        this.adapter=fav;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // All three conditions must hold: no load in progress, the last visible position is the
        // final index, and a load-more listener is registered.
        if (!adapter.loading && lastVisibleItem == adapter.getItemCount() - 1 && adapter.onLoadMoreListener != null) {
            if (adapter.onLoadMoreListener != null) {
                // Integer division by 15, so 15 items give page 1 and 29 items give page 1 too.
                int current_page = adapter.getItemCount() / 15;
                adapter.onLoadMoreListener.onLoadMore(current_page);
            }
            // Marked as loading after the call; AdapterFavorite.setLoaded, reached through
            // insertData, clears it.
            adapter.loading = true;
        }
    }
}
