/*
 * Runnable that defers ActivityFullscreen.loadContent() until it is run.
 */
package com.mirolia.koreandrama.activities;

class FullscreenLoadRunnable implements Runnable {
    final ActivityFullscreen activity;

    FullscreenLoadRunnable(ActivityFullscreen owner) {
        activity = owner;
    }

    @Override
    public void run() {
        activity.loadContent();
    }
}
