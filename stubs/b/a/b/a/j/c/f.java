// Stand-in for ExoPlayer's DashMediaSource: c_2 is its factory.
package b.a.b.a.j.c;

import android.net.Uri;

import b.a.b.a.j.p;
import b.a.b.a.m.g;

public class f {
    public static class c_2 {
        public c_2(i.a_2 chunkSourceFactory, g.a_2 manifestDataSourceFactory) {
        }

        public p a(Uri uri) {
            return new p(uri);
        }
    }
}
