/*
 * Passes a tap on a search result row to AdapterSearch's item-click listener, together with the
 * channel and position captured when the row was bound.
 */
package com.mirolia.koreandrama.adapters;

import android.view.View;

import com.mirolia.koreandrama.models.Channel;

class SearchClickListener implements View.OnClickListener {
    final int position;
    final Channel channel;
    final AdapterSearch adapter;
    SearchClickListener(AdapterSearch search,Channel ch,int position) {
        this.adapter=search;
        this.channel=ch;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read when the tap happens; when none is registered, the tap is
        // dropped.
        if (adapter.mOnItemClickListener != null) {
                    adapter.mOnItemClickListener.onItemClick(v, channel, position); } }
}
