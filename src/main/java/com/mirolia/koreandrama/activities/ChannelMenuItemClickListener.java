/*
 * Handles popup menu choices on the channel detail screen. Home goes back. One item opens a web
 * address built from the channel's Google URL. Two server items start the stream player with
 * either the stream URL or the download URL, plus the subtitle id.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.mirolia.koreandrama.R;

class ChannelMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final ChannelMenuClickListener holder;

    ChannelMenuItemClickListener(ChannelMenuClickListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Each handled item returns true to mark the click as consumed. Unknown ids return
            // false.
            case android.R.id.home:
                holder.detailActivity.onBackPressed();
                return true;
            case R.id.unduh2:
                // The Google URL is appended to a fixed prefix and handed to whichever app handles
                // ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://direct.mirror.example/drive/?driveurl=" + holder.detailActivity.googleUrl));
                holder.detailActivity.startActivity(intent);
                return true;
            case R.id.server1:
                // server1 and server3 differ only in the URL put into the "url" extra. "url2"
                // carries subtitleId in both cases.
                Intent intent2 = new Intent(holder.detailActivity, ActivityStreamPlayer.class);
                intent2.putExtra("url", holder.detailActivity.streamUrl);
                intent2.putExtra("url2", holder.detailActivity.subtitleId);
                holder.detailActivity.startActivity(intent2);
                return true;
            case R.id.server3:
                Intent intent3 = new Intent(holder.detailActivity, ActivityStreamPlayer.class);
                intent3.putExtra("url", holder.detailActivity.downloadUrl);
                intent3.putExtra("url2", holder.detailActivity.subtitleId);
                holder.detailActivity.startActivity(intent3);
                return true;
            default:
                return false;
        }
    }
}
