/*
 * Calls the fullscreen activity's resetTimer(3000) on every touch event, then returns false so the
 * touch is not consumed and still reaches the view itself.
 */
package com.mirolia.koreandrama.activities;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchResetListener implements View.OnTouchListener {
    final ActivityFullscreen activity;

    ActivityTouchResetListener(ActivityFullscreen activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.resetTimer(3000);
        return false;
    }
}
