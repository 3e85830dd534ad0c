// Stand-in for ExoPlayer's SsMediaSource: a_2 is its factory.
package b.a.b.a.j.e;

import android.net.Uri;

import b.a.b.a.j.p;
import b.a.b.a.m.g;

public class e_2 {
    public static class a_2 {
        public a_2(b.a.b.a.j.e.a_2.a_3 chunkSourceFactory, g.a_2 manifestDataSourceFactory) {
        }

        public p a(Uri uri) {
            return new p(uri);
        }
    }
}
