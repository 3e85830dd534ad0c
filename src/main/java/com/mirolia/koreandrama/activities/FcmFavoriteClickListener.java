/*
 * Toggles the item on ActivityFCMDetail in the favorites store on each click. It looks up
 * favorites by the activity's channelId. If none exist, it adds a Channel built from the loaded
 * post; if the first match has that id, it deletes it. Either way it then shows a short snackbar
 * and swaps the heart icon to match.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Channel;

import java.util.List;

class FcmFavoriteClickListener implements View.OnClickListener {
    final ActivityFCMDetail activity;

    FcmFavoriteClickListener(ActivityFCMDetail owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        List<Channel> favList = activity.favoriteStore.findFavoritesById(activity.channelId);
        if (favList.size() == 0) {
            // All thirteen post fields are copied, so activity.post must be loaded before this
            // click.
            activity.favoriteStore.addToFavorite(new Channel(activity.post.category_name, activity.post.channel_id, activity.post.channel_name, activity.post.channel_image, activity.post.channel_url, activity.post.channel_description, activity.post.channel_type, activity.post.video_id, activity.post.channel_download, activity.post.channel_stream, activity.post.channel_google, activity.post.channel_mediafire, activity.post.channel_subtitle));

            activity.snackbar = Snackbar.make(activity.rootView, activity.getResources().getString(R.string.favorite_added), Snackbar.LENGTH_SHORT);
            activity.snackbar.show();
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_white);



        } else if (favList.get(0).getChannel_id().equals(activity.channelId)) {
            // Runs only when a match exists and its id equals channelId; if the ids differ,
            // neither branch runs and the click changes nothing.
            activity.favoriteStore.deleteFavorite(new Channel(activity.channelId));

            activity.snackbar = Snackbar.make(activity.rootView, activity.getResources().getString(R.string.favorite_removed), Snackbar.LENGTH_SHORT);
            activity.snackbar.show();
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_outline_white);
        }
    }

}
