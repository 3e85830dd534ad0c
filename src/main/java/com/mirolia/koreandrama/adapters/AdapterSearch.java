/*
 * Adapter for search results that shares ChannelRowsAdapter's rows and loading placeholder. Clicks
 * go through SearchClickListener and paging through SearchScrollListener, and both are handed this
 * adapter. It has a setter only for the click listener, so onLoadMoreListener stays null unless
 * assigned from within the package.
 */
package com.mirolia.koreandrama.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirolia.koreandrama.models.Channel;

import java.util.List;

/**
 * The search results.
 */
public class AdapterSearch extends ChannelRowsAdapter {

    OnItemClickListener mOnItemClickListener;
    OnLoadMoreListener onLoadMoreListener;

    public AdapterSearch(Context context, RecyclerView recyclerView, List<Channel> items) {
        super(context, items);
        // Paging is wired only if the RecyclerView already has a LinearLayoutManager.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new SearchScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Channel obj, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int current_page);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    View.OnClickListener rowClickListener(Channel p, int position) {
        // Built afresh on every bind, with the row's channel and the position it had when bound.
        return new SearchClickListener(this, p, position);
    }
}
