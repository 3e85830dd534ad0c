/*
 * Dialog button handler that finishes the new stream player activity, ignoring the dialog and
 * button arguments.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;

class StreamPlayerNewExitListener implements DialogInterface.OnClickListener {
    final ActivityStreamPlayerNew newPlayer;

    StreamPlayerNewExitListener(ActivityStreamPlayerNew newPlayer) {
        this.newPlayer = newPlayer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        newPlayer.finish();
    }
}
