/*
 * Dialog button listener that finishes ActivityStreamPlayer, ignoring which button index it
 * receives.
 */
package com.mirolia.koreandrama.activities;

import android.content.DialogInterface;

class StreamPlayerExitClickListener implements DialogInterface.OnClickListener {
    final ActivityStreamPlayer player;

    StreamPlayerExitClickListener(ActivityStreamPlayer activity) {
        this.player = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        player.finish();
    }
}
