// Stand-in for the support library's SwipeRefreshLayout: a downward drag of over 100px starts a refresh.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    OnRefreshListener listener;
    boolean refreshing;
    float downY;

    public SwipeRefreshLayout(Context c) { super(c); }

    public SwipeRefreshLayout(Context c, AttributeSet a) { super(c, a); }

    public void setOnRefreshListener(OnRefreshListener l) { listener = l; }

    public void setRefreshing(boolean r) { refreshing = r; }

    public boolean isRefreshing() { return refreshing; }

    // Seen here because a scrolling child stops onInterceptTouchEvent from getting the ACTION_UP.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && e.getY() - downY > 100 && !refreshing) {
            refreshing = true;
            if (listener != null) listener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
