// Stand-in for ExoPlayer's DefaultLoadControl: only constructed.
package b.a.b.a;

public class e_2 {
}
