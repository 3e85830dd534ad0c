/*
 * Dialog button handler that starts ActivityFCMDetail with the notification id in the "id" extra.
 * The Intent is built from the application context but started through the main activity held by
 * the receiver.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;
import android.content.Intent;

class PushNotificationReadMoreListener implements DialogInterface.OnClickListener {

    final String id;
    final MainPushNotificationReceiver receiver;

    PushNotificationReadMoreListener(MainPushNotificationReceiver receiver, String id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent resultIntent = new Intent(receiver.activity.getApplicationContext(), ActivityFCMDetail.class);
        resultIntent.putExtra("id", id);
        receiver.activity.startActivity(resultIntent);
    }
}
