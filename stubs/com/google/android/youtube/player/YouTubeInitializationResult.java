// Stand-in for the YouTube player API's YouTubeInitializationResult: isUserRecoverableError() tells a user-recoverable error.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS(false), SERVICE_MISSING(true), INTERNAL_ERROR(false);

    final boolean recoverable;

    YouTubeInitializationResult(boolean recoverable) { this.recoverable = recoverable; }

    public boolean isUserRecoverableError() { return recoverable; }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // The message is only the constant's name; requestCode is ignored.
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
