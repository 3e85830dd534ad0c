/*
 * Toggles the loaded channel of ActivityOneSignalDetail in the favorites store on each click. It
 * looks up favorites by channelId and adds a full copy when none exist, or deletes it when the
 * first match has that id. It then shows a short snackbar and swaps the heart icon to match.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Channel;

import java.util.List;

class OneSignalFavoriteClickListener implements View.OnClickListener {
    final ActivityOneSignalDetail activity;

    OneSignalFavoriteClickListener(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        List<Channel> favList = activity.favoriteStore.findFavoritesById(activity.channelId);
        if (favList.size() == 0) {
            // activity.channel must be set, as OneSignalDetailCallback does after a good response;
            // all thirteen fields are copied.
            activity.favoriteStore.addToFavorite(new Channel(activity.channel.category_name, activity.channel.channel_id, activity.channel.channel_name, activity.channel.channel_image, activity.channel.channel_url, activity.channel.channel_description, activity.channel.channel_type, activity.channel.video_id, activity.channel.channel_download, activity.channel.channel_stream, activity.channel.channel_google, activity.channel.channel_mediafire, activity.channel.channel_subtitle));

            activity.snackbar = Snackbar.make(activity.rootView, activity.getResources().getString(R.string.favorite_added), Snackbar.LENGTH_SHORT);
            activity.snackbar.show();
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_white);



        } else if (favList.get(0).getChannel_id().equals(activity.channelId)) {
            // Runs only when the first match's id equals channelId; if the ids differ, neither
            // branch runs and nothing changes.
            activity.favoriteStore.deleteFavorite(new Channel(activity.channelId));
            activity.snackbar = Snackbar.make(activity.rootView, activity.getResources().getString(R.string.favorite_removed), Snackbar.LENGTH_SHORT);
            activity.snackbar.show();
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_outline_white);
        }
    }

}
