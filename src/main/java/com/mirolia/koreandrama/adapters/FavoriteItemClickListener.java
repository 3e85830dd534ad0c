/*
 * Opens ActivityDetailChannel for the favorite at the stored position. Each field of that Channel
 * is passed as an intent extra under a "key." name.
 */
package com.mirolia.koreandrama.adapters;

import android.content.Intent;
import android.view.View;

import com.mirolia.koreandrama.activities.ActivityDetailChannel;
import com.mirolia.koreandrama.models.Channel;

class FavoriteItemClickListener implements View.OnClickListener {
    final AdapterFavorite adapter;
    final int position;
    FavoriteItemClickListener(AdapterFavorite fav,int position) {
        this.adapter=fav;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // The item is read by position at tap time, so if the list changed after binding, this is
        // whatever item now sits at that index.
        Channel p = adapter.items.get(position);
        Intent intent = new Intent(adapter.context, ActivityDetailChannel.class);
        // These key names must match the ones the detail activity reads; a null field becomes a
        // null extra.
        intent.putExtra("key.CHANNEL_CATEGORY", p.category_name);
        intent.putExtra("key.CHANNEL_ID", p.channel_id);
        intent.putExtra("key.CHANNEL_NAME", p.channel_name);
        intent.putExtra("key.CHANNEL_IMAGE", p.channel_image);
        intent.putExtra("key.CHANNEL_URL", p.channel_url);
        intent.putExtra("key.CHANNEL_DESCRIPTION", p.channel_description);
        intent.putExtra("key.CHANNEL_TYPE", p.channel_type);
        intent.putExtra("key.VIDEO_ID", p.video_id);
        intent.putExtra("key.CHANNEL_DOWNLOAD", p.channel_download);
        intent.putExtra("key.CHANNEL_STREAM", p.channel_stream);
        intent.putExtra("key.CHANNEL_GOOGLE", p.channel_google);
        intent.putExtra("key.CHANNEL_MEDIAFIRE", p.channel_mediafire);
        intent.putExtra("key.CHANNEL_SUBTITLE", p.channel_subtitle);
                // Started from the context that was handed to the adapter.
                adapter.context.startActivity(intent);

           } }
