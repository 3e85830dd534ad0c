// Stand-in for the support library's DrawerLayout: the START-gravity child is the drawer, GONE while closed.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    DrawerListener listener;

    public DrawerLayout(Context c) { super(c); }

    public DrawerLayout(Context c, AttributeSet a) { super(c, a); }

    /**
     * Keeps only the latest listener, unlike the support library, which adds each one to a list.
     */
    public void addDrawerListener(DrawerListener l) { listener = l; }

    static boolean isDrawer(View v) {
        return (((LayoutParams) v.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }

    View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) return getChildAt(i);
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        if (isDrawer(child)) child.setVisibility(GONE);
    }

    /**
     * Gravity is ignored here, unlike the library.
     */
    public boolean isDrawerOpen(int gravity) {
        View d = drawer();
        return d != null && d.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View d = drawer();
        if (d == null || d.getVisibility() == VISIBLE) return;
        d.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(d);
    }

    public void closeDrawers() {
        View d = drawer();
        if (d == null || d.getVisibility() != VISIBLE) return;
        d.setVisibility(GONE);
        if (listener != null) listener.onDrawerClosed(d);
    }
}
