/*
 * Dialog button handler that calls preparePlayback() on the new stream player activity, ignoring
 * the dialog and button arguments.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;

class StreamPlayerNewRetryListener implements DialogInterface.OnClickListener {
    final ActivityStreamPlayerNew newPlayer;

    StreamPlayerNewRetryListener(ActivityStreamPlayerNew newPlayer) {
        this.newPlayer = newPlayer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        newPlayer.preparePlayback();
    }
}
