// Stand-in for ExoPlayer's ExtractorMediaSource: a_2 is its factory.
package b.a.b.a.j;

import android.net.Uri;

import b.a.b.a.m.g;

public class n {
    public static class a_2 {
        public a_2(g.a_2 dataSourceFactory) {
        }

        public p a(Uri uri) {
            return new p(uri);
        }
    }
}
