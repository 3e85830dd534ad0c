// Stand-in for the support library's AlertDialog (short name n): a_2 is its Builder, plus b(View).
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class n {
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) { super(context); }

        public a_2 b(View view) { setView(view); return this; }
    }
}
