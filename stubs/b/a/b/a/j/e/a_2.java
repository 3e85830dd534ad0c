// Stand-in for ExoPlayer's DefaultSsChunkSource: a_3 is its factory.
package b.a.b.a.j.e;

import b.a.b.a.m.g;

public class a_2 {
    public static class a_3 {
        public a_3(g.a_2 dataSourceFactory) {
        }
    }
}
