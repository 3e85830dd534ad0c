/*
 * Opens a popup menu when the menu control is tapped, but only while a network connection is
 * available; offline, it shows a short toast instead. Clicks on items in the popup go to a
 * ChannelMenuItemClickListener that wraps this listener.
 */
package com.mirolia.koreandrama.activities;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.utils.NetworkUtils;

class ChannelMenuClickListener implements View.OnClickListener {
    final ActivityDetailChannel detailActivity;
    ChannelMenuClickListener(ActivityDetailChannel channel) {
        this.detailActivity=channel;
    }

    @Override
    public void onClick(View v) {
        if(NetworkUtils.isNetworkAvailable(this.detailActivity)) {
            // The popup is anchored to the activity's image view, so it appears next to that view.
            PopupMenu popup = new PopupMenu(detailActivity, detailActivity.image);
            popup.getMenuInflater().inflate(R.menu.menu_popup, popup.getMenu());
            popup.setOnMenuItemClickListener(new ChannelMenuItemClickListener(this));
            popup.show();
            detailActivity.teardownNoop();
        } else {
            // The message comes from the activity's resources but is shown through the application
            // context.
            Toast.makeText(detailActivity.getApplicationContext(),detailActivity.getResources().getString(R.string.network_required),Toast.LENGTH_SHORT).show();
        } }
}
