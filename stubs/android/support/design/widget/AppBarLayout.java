// Stand-in for the design library's AppBarLayout: a vertical LinearLayout telling listeners its offset.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface c_2 {
        void a(AppBarLayout l, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends c_2 {
        void onOffsetChanged(AppBarLayout l, int verticalOffset);

        default void a(AppBarLayout l, int o) { onOffsetChanged(l, o); }
    }

    final List<c_2> listeners = new ArrayList<>();

    public AppBarLayout(Context c) { this(c, null); }

    public AppBarLayout(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
    }

    public void a(c_2 l) { listeners.add(l); }

    public int getTotalScrollRange() {
        int sum = 0;
        for (int i = 0; i < getChildCount(); i++) sum += getChildAt(i).getMeasuredHeight();
        return sum;
    }

    public void setExpanded(boolean expanded) {
        int offset = expanded ? 0 : -getTotalScrollRange();
        for (c_2 l : listeners) l.a(this, offset);
    }
}
