// Stand-in for ExoPlayer's TrackGroupArray: length is the group count.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public int length;
}
