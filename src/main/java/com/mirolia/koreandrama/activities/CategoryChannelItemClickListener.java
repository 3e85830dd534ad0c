/*
 * Opens the channel detail screen for a tapped list item. Each field of the tapped Channel is
 * copied into an Intent extra under a "key." name, the detail activity is started, and then the
 * category activity's interstitial ad is shown.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.view.View;

import com.mirolia.koreandrama.adapters.AdapterChannel;
import com.mirolia.koreandrama.models.Channel;

class CategoryChannelItemClickListener implements AdapterChannel.OnItemClickListener {
    final ActivityDetailCategory category;

    CategoryChannelItemClickListener(ActivityDetailCategory category) {
        this.category = category;
    }

    @Override
    public void onItemClick(View view, Channel channel, int pos) {
        // The Intent is built from the application context, but startActivity below goes through
        // the category activity itself.
        Intent intent = new Intent(category.getApplicationContext(), ActivityDetailChannel.class);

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

        // The interstitial request runs on every tap, right after the launch of the detail
        // activity has been requested.
        category.startActivity(intent);
        category.showInterstitialAd();

    }
}
