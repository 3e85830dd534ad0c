// Stand-in for ExoPlayer's DefaultBandwidthMeter: only constructed.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
