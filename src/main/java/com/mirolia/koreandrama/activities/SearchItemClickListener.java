/*
 * Opens ActivityDetailChannel for a tapped search result. Each Channel field goes into its own
 * extra with a "key." prefix, and resetSearch() is then called on the search activity.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.view.View;

import com.mirolia.koreandrama.adapters.AdapterSearch;
import com.mirolia.koreandrama.models.Channel;

class SearchItemClickListener implements AdapterSearch.OnItemClickListener {
    final ActivitySearch activity;

    SearchItemClickListener(ActivitySearch owner) {
        activity = owner;
    }

    @Override
    public void onItemClick(View view, Channel channel, int pos) {
        // The intent is built with the application context, but startActivity is called on the
        // activity itself, so no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), ActivityDetailChannel.class);
        intent.putExtra("key.CHANNEL_CATEGORY", channel.category_name);
        intent.putExtra("key.CHANNEL_ID", channel.channel_id);
        intent.putExtra("key.CHANNEL_NAME", channel.channel_name);
        intent.putExtra("key.CHANNEL_IMAGE", channel.channel_image);
        intent.putExtra("key.CHANNEL_URL", channel.channel_url);
        intent.putExtra("key.CHANNEL_DESCRIPTION", channel.channel_description);
        intent.putExtra("key.CHANNEL_TYPE", channel.channel_type);
        intent.putExtra("key.VIDEO_ID", channel.video_id);
        intent.putExtra("key.CHANNEL_DOWNLOAD", channel.channel_download);
        intent.putExtra("key.CHANNEL_STREAM", channel.channel_stream);
        intent.putExtra("key.CHANNEL_GOOGLE", channel.channel_google);
        intent.putExtra("key.CHANNEL_MEDIAFIRE", channel.channel_mediafire);
        intent.putExtra("key.CHANNEL_SUBTITLE", channel.channel_subtitle);
        activity.startActivity(intent);
        // resetSearch() runs only after the detail screen has been started.
        activity.resetSearch();
    }
}
