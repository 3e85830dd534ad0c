// Stand-in for ExoPlayer's DefaultRenderersFactory: only constructed.
package b.a.b.a;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
