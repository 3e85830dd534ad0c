// Stand-in for ExoPlayer's ExoPlayerFactory: makes the player.
package b.a.b.a;

import b.a.b.a.l.d_2;

public final class j_2 {
    public static J a(g_2 renderersFactory, d_2 trackSelector, e_2 loadControl) {
        return new J();
    }
}
