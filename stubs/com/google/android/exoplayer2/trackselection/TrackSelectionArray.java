// Stand-in for ExoPlayer's TrackSelectionArray: a plain type.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
