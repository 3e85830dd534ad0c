/*
 * Dialog button handler that calls prepareMedia() on the stream player activity, ignoring the
 * dialog and button arguments.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;

class StreamPlayerDialogClickListener implements DialogInterface.OnClickListener {
    final ActivityStreamPlayer player;

    StreamPlayerDialogClickListener(ActivityStreamPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        player.prepareMedia();
    }
}
