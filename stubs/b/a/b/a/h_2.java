// Stand-in for ExoPlayer's ExoPlaybackException: a playback error.
package b.a.b.a;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause);
    }
}
