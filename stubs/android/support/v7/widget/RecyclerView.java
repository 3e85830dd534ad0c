// Stand-in for the support library's RecyclerView: a ListView that shows and recycles the adapter's view holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ListView {
    Adapter adapter;
    LayoutManager layoutManager;
    final List<OnScrollListener> scrollListeners = new ArrayList<>();

    final BaseAdapter bridge = new BaseAdapter() {
        public int getCount() { return adapter == null ? 0 : adapter.getItemCount(); }

        public Object getItem(int p) { return null; }

        public long getItemId(int p) { return p; }

        // Fixed at 2, so ListView accepts only view types 0 and 1, unlike RecyclerView, which
        // takes any int.
        public int getViewTypeCount() { return 2; }

        public int getItemViewType(int p) { return adapter.getItemViewType(p); }

        public View getView(int p, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = adapter.onCreateViewHolder(parent, getItemViewType(p));
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            adapter.onBindViewHolder(holder, p);
            return holder.itemView;
        }
    };

    public RecyclerView(Context c) { this(c, null); }

    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        // ListView reports onScroll on every layout pass, so row count changes are reported too.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            int first;

            public void onScrollStateChanged(AbsListView v, int state) {
                for (OnScrollListener l : scrollListeners) l.onScrollStateChanged(RecyclerView.this, state);
            }

            public void onScroll(AbsListView v, int firstVisible, int visibleCount, int total) {
                // dy here is the change in the first visible row, not pixels as in RecyclerView,
                // and dx is always 0.
                for (OnScrollListener l : scrollListeners) l.onScrolled(RecyclerView.this, 0, firstVisible - first);
                first = firstVisible;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.rv = this;
        super.setAdapter(bridge);
    }

    public void setLayoutManager(LayoutManager lm) {
        layoutManager = lm;
        lm.rv = this;
    }

    public LayoutManager getLayoutManager() { return layoutManager; }

    public void addOnScrollListener(OnScrollListener l) { scrollListeners.add(l); }

    public void scrollToPosition(int position) { setSelection(position); }

    public static abstract class Adapter<VH extends ViewHolder> {
        RecyclerView rv;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) { return 0; }

        public final void notifyDataSetChanged() { if (rv != null) rv.bridge.notifyDataSetChanged(); }

        /**
         * Each notifyItem call here rebinds the whole list, unlike RecyclerView, which updates
         * only the given range.
         */
        public final void notifyItemInserted(int p) { notifyDataSetChanged(); }

        public final void notifyItemRemoved(int p) { notifyDataSetChanged(); }

        public final void notifyItemRangeInserted(int p, int count) { notifyDataSetChanged(); }

        public final void notifyItemChanged(int p) { notifyDataSetChanged(); }
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public static abstract class OnScrollListener {
        public void onScrolled(RecyclerView rv, int dx, int dy) { }

        public void onScrollStateChanged(RecyclerView rv, int state) { }
    }

    public static abstract class LayoutManager {
        RecyclerView rv;
    }
}
