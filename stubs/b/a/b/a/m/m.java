// Stand-in for ExoPlayer's DefaultBandwidthMeter: only constructed.
package b.a.b.a.m;

public class m {
}
