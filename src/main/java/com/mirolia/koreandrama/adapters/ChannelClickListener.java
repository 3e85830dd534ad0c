/*
 * Forwards a tap on a channel row to AdapterChannel's item-click listener, passing the channel and
 * position fixed when the row was bound.
 */
package com.mirolia.koreandrama.adapters;

import android.view.View;

import com.mirolia.koreandrama.models.Channel;

class ChannelClickListener implements View.OnClickListener {
    final int position;
    final Channel channel;
    final AdapterChannel adapter;

    ChannelClickListener(AdapterChannel channel,Channel ch,int position) {
        this.adapter=channel;
        this.channel=ch;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up when the tap happens; while it is null, the tap does nothing.
        if (adapter.mOnItemClickListener != null) {
                    adapter.mOnItemClickListener.onItemClick(v, channel, position); }
    } }
