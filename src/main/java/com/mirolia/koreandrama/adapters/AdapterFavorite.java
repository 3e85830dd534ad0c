/*
 * Shows favorite channels in a RecyclerView with paging. The list holds Channel entries, and a
 * null entry stands for a loading row: setLoading appends one, setLoaded removes nulls, and
 * insertData calls setLoaded before appending the next page. The constructor attaches a
 * FavoriteScrollListener when the layout manager is linear. That listener calls the registered
 * load-more listener when the last row becomes visible, and it shares the loading flag with this
 * adapter. Tapping a row opens the detail screen through FavoriteItemClickListener.
 */
package com.mirolia.koreandrama.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Channel;

import java.util.ArrayList;
import java.util.List;

public class AdapterFavorite extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes: real channels use VIEW_ITEM and null placeholder entries use VIEW_PROG.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    List<Channel> items = new ArrayList<>();

    Context context;

    private OnItemClickListener mOnItemClickListener;
    OnLoadMoreListener onLoadMoreListener;
    /**
     * Set by the scroll listener when a page is requested and cleared by setLoaded; while it is
     * true, no further page is requested.
     */
    boolean loading;

    public AdapterFavorite(Context context, RecyclerView recyclerView, List<Channel> items) {
        this.items = items;
        this.context = context;
        // The layout manager must already be set on the RecyclerView when this adapter is built,
        // or no scroll listener is attached and paging never starts.
        lastItemViewDetector(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder and gets the progress row layout.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    private void lastItemViewDetector(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new FavoriteScrollListener(this, layoutManager));
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, Channel obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_post, parent, false);

            vh = new OriginalViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final Channel p = items.get(position);
            OriginalViewHolder vItem = (OriginalViewHolder) holder;

            vItem.channel_name.setText(p.channel_name);

            vItem.channel_category.setText(p.category_name);

            RequestCreator requestManager;
            // YOUTUBE channels load the video's thumbnail from YouTube's image host. Every other
            // type, and a null type, loads channel_image from the media host with spaces turned
            // into %20, so "my pic.jpg" becomes "my%20pic.jpg".
            if (p.channel_type != null) {
                if (p.channel_type.equals("YOUTUBE")) {
                    requestManager = Picasso.with(context).load("https://img.youtube.com/vi/" + p.video_id + "/mqdefault.jpg");
                } else {
                    requestManager = Picasso.with(context).load("https://media.example/upload/" + p.channel_image.replace(" ", "%20"));
                }
            } else {
                requestManager = Picasso.with(context).load("https://media.example/upload/" + p.channel_image.replace(" ", "%20"));
            }
            // A placeholder shows until the image arrives; the image is resized to the list image
            // dimensions and center-cropped to fill the view.
            requestManager.placeholder(R.drawable.ic_thumbnail);
            requestManager.resizeDimen(R.dimen.list_image_width, R.dimen.list_image_height);
            requestManager.centerCrop();
            requestManager.into(vItem.channel_image);

            // The listener keeps only the position and looks the item up again when tapped.
            vItem.lyt_parent.setOnClickListener(new FavoriteItemClickListener(this,position));
            } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }


    }

    public void setLoading() {
        // Nothing is added to an empty list, so the first page shows no progress row and loading
        // is left unchanged.
        if (getItemCount() != 0) {
            this.items.add(null);
            // With 15 items, the null makes 16 and the insert is reported at index 15.
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void setLoaded() {
        loading = false;
        // Every null found is removed; getItemCount is read again on each pass because each
        // removal shortens the list.
        for (int i = 0; i < getItemCount(); i++) {
            if (items.get(i) == null) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the page number worked out by the scroll listener as the item count divided by 15.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int current_page);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.loadMore);
        }
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView channel_name, channel_category;
        public ImageView channel_image;
        public LinearLayout lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            channel_name = v.findViewById(R.id.channel_name);
            channel_category = v.findViewById(R.id.channel_category);
            channel_image = v.findViewById(R.id.channel_image);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public void insertData(List<Channel> items) {
        // The placeholder is removed first so the new page follows the real items. For example, 15
        // items plus a placeholder become 15 items, and a new page of 15 is inserted at positions
        // 15 to 29.
        setLoaded();
        int positionStart = getItemCount();
        int itemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, itemCount);
    }

}
