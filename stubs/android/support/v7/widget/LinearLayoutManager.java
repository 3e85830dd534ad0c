// Stand-in for the support library's LinearLayoutManager: G() is the last visible row of its RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) { }

    public int G() {
        return rv.getLastVisiblePosition();
    }
}
