// Stand-in for ExoPlayer's Timeline: a plain type.
package b.a.b.a;

public class L {
}
