// Stand-in for ExoPlayer's DataSource: a_2 is its factory type.
package b.a.b.a.m;

public interface g {
    interface a_2 {
    }
}
