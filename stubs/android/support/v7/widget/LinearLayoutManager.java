// Stand-in for the support library's LinearLayoutManager: findLastVisibleItemPosition() is the last visible row of its RecyclerView.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) { }

    public int findLastVisibleItemPosition() {
        return rv.getLastVisiblePosition();
    }
}
