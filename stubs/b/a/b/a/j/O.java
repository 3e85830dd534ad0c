// Stand-in for ExoPlayer's TrackGroupArray: b is the group count.
package b.a.b.a.j;

public class O {
    public int b;
}
