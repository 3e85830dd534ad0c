// Stand-in for ExoPlayer's HttpDataSource: b_2 is its factory type.
package b.a.b.a.m;

public interface t {
    interface b_2 extends g.a_2 {
    }
}
