package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.utils.NetworkUtils;

class OneSignalPlayClickListener implements View.OnClickListener {
    final ActivityOneSignalDetail activity;

    OneSignalPlayClickListener(ActivityOneSignalDetail owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity);
        if (isNetworkAvailable) {
            Intent intent;
            // A null channel_type skips the YouTube case and falls through to the URL-based
            // players.
            if (activity.channel.channel_type != null && activity.channel.channel_type.equals("YOUTUBE")) {
                intent = new Intent(activity, ActivityYoutubePlayer.class);
                intent.putExtra("id", activity.channel.video_id);
            } else {
                if (activity.channel.channel_url != null && activity.channel.channel_url.startsWith("rtmp://")) {
                    intent = new Intent(activity, ActivityRtmpPlayer.class);
                } else {
                    intent = new Intent(activity, ActivityStreamPlayer.class);
                }
                intent.putExtra("url", activity.channel.channel_url);
            }
            activity.startActivity(intent);

            // cleanupUnused() runs only on the launch path, after startActivity.
            activity.cleanupUnused();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.network_required), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
