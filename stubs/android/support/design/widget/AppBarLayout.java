// Stand-in for the design library's AppBarLayout: a vertical LinearLayout telling listeners its offset.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout l, int verticalOffset);
    }

    final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context c) { this(c, null); }

    public AppBarLayout(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener l) { listeners.add(l); }

    public int getTotalScrollRange() {
        int sum = 0;
        // Counts every child's height, unlike the library, which counts only children with scroll
        // flags.
        for (int i = 0; i < getChildCount(); i++) sum += getChildAt(i).getMeasuredHeight();
        return sum;
    }

    public void setExpanded(boolean expanded) {
        int offset = expanded ? 0 : -getTotalScrollRange();
        for (OnOffsetChangedListener l : listeners) l.onOffsetChanged(this, offset);
    }
}
