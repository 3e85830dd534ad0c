// Stand-in for ExoPlayer's AdaptiveTrackSelection: a_3 is its factory.
package b.a.b.a.l;

import b.a.b.a.m.m;

public class a_2 {
    public static class a_3 {
        public a_3(m bandwidthMeter) {
        }
    }
}
