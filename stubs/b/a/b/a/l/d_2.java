// Stand-in for ExoPlayer's DefaultTrackSelector: only constructed.
package b.a.b.a.l;

public class d_2 {
    public d_2(a_2.a_3 trackSelectionFactory) {
    }
}
