// Stand-in for ExoPlayer's DefaultLoadControl: only constructed.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
