// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: only constructed.
package b.a.b.a.m;

public class q implements t.b_2 {
    public q(String userAgent, m bandwidthMeter) {
    }
}
