// Stand-in for ExoPlayer's Timeline: a plain type.
package com.google.android.exoplayer2;

public class Timeline {
}
