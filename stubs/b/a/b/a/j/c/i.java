// Stand-in for ExoPlayer's DefaultDashChunkSource: a_2 is its factory.
package b.a.b.a.j.c;

import b.a.b.a.m.g;

public class i {
    public static class a_2 {
        public a_2(g.a_2 dataSourceFactory) {
        }
    }
}
