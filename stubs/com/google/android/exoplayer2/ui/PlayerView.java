// Stand-in for ExoPlayer's PlayerView: a frame that holds the player it shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.a.b.a.J;

public class PlayerView extends FrameLayout {
    J player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(J player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
    }
}
