// Stand-in for the design library's CollapsingToolbarLayout: a FrameLayout that holds a title.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    CharSequence title;

    public CollapsingToolbarLayout(Context c) { super(c); }

    public CollapsingToolbarLayout(Context c, AttributeSet a) { super(c, a); }

    public void setTitle(CharSequence title) { this.title = title; }

    public CharSequence getTitle() { return title; }
}
