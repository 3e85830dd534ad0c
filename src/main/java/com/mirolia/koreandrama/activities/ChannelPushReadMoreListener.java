/*
 * Dialog button handler that starts ActivityFCMDetail with the notification id in the "id" extra.
 * The Intent is built from the application context but started through the channel activity held
 * by the receiver.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;
import android.content.Intent;

class ChannelPushReadMoreListener implements DialogInterface.OnClickListener {
    final String id;
    final ChannelPushNotificationReceiver receiver;

    ChannelPushReadMoreListener(ChannelPushNotificationReceiver receiver, String id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent resultIntent = new Intent(receiver.channel.getApplicationContext(), ActivityFCMDetail.class);
        resultIntent.putExtra("id", id);
        receiver.channel.startActivity(resultIntent);
    }
}
