// Stand-in for ExoPlayer's PlaybackParameters: a plain type.
package b.a.b.a;

public class z {
}
