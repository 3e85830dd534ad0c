package com.mirolia.koreandrama.activities;

/**
 * Calls loadContent on the fullscreen activity when run.
 */
class FullscreenLoadRunnable implements Runnable {
    final Activity1 activity;

    FullscreenLoadRunnable(Activity1 owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.loadContent();
    }
}
