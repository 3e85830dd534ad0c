/*
 * Toggles the current channel in the favorites database when the favorite button is tapped. It
 * looks up the channel by id. When nothing is found, it stores a Channel built from the activity's
 * fields; when the first match has the same id, it deletes that channel. Either way it then shows
 * a short Snackbar and switches the button between the filled and outline icons.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Channel;

import java.util.List;

class FavoriteClickListener implements View.OnClickListener {
    final ActivityDetailChannel detailActivity;
    FavoriteClickListener(ActivityDetailChannel channel) {
        this.detailActivity=channel;
    }

    @Override
    public void onClick(View v) {

        List<Channel> channelList=detailActivity.favoriteDb.findFavoritesById(detailActivity.channelId);

        // An empty lookup means the channel is not yet a favorite, so every detail field held by
        // the activity is copied into the new record.
        if(channelList.size()==0) {

            detailActivity.favoriteDb.addToFavorite(new Channel(detailActivity.category,detailActivity.channelId,detailActivity.channelName,detailActivity.imageName,detailActivity.streamUrl,detailActivity.description,detailActivity.channelType,detailActivity.videoId,detailActivity.downloadUrl,detailActivity.playUrl,detailActivity.googleUrl,detailActivity.mediafireId,detailActivity.subtitleId));

            // -1 is Snackbar.LENGTH_SHORT.
            detailActivity.snackbar = Snackbar.make(detailActivity.contentView, detailActivity.getResources().getString(R.string.favorite_added), -1);
            detailActivity.snackbar.show();
            detailActivity.favButton.setImageResource(R.drawable.ic_favorite_white);


        } else if(channelList.get(0).getChannel_id().equals(detailActivity.channelId)){
                 // Removal happens only when the first match's id equals the current id; the
                 // Channel passed for deletion is built from the id alone.
                 detailActivity.favoriteDb.deleteFavorite(new Channel(detailActivity.channelId));

                detailActivity.snackbar = Snackbar.make(detailActivity.contentView, detailActivity.getResources().getString(R.string.favorite_removed), -1);
                detailActivity.snackbar.show();
                detailActivity.favButton.setImageResource(R.drawable.ic_favorite_outline_white);

            } }
}
