// Stand-in for ExoPlayer's TrackSelectionArray: a plain type.
package b.a.b.a.l;

public class j {
}
