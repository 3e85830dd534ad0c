// Stand-in for ExoPlayer's PlaybackParameters: a plain type.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
