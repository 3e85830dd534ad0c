// Stand-in for ExoPlayer's DefaultDataSourceFactory: only constructed.
package b.a.b.a.m;

import android.content.Context;

public class o implements g.a_2 {
    public o(Context context, m bandwidthMeter, t.b_2 httpFactory) {
    }
}
