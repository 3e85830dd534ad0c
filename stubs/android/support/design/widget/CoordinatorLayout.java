// Stand-in for the design library's CoordinatorLayout: a plain FrameLayout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context c) { super(c); }

    public CoordinatorLayout(Context c, AttributeSet a) { super(c, a); }
}
