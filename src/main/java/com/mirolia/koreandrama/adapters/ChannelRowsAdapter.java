/*
 * RecyclerView adapter logic for channel lists that load in pages. getItemViewType maps each entry
 * to a card or a spinner row, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills cards through Picasso. Paging runs setLoading, which appends the spinner
 * row, then insertData, which strips spinner rows through setLoaded before appending the next
 * page. Subclasses supply only the per-row click listener.
 */
package com.mirolia.koreandrama.adapters;

import android.content.Context;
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

/**
 * The paged channel rows that AdapterChannel and AdapterSearch share, built like AdapterFavorite; a
 * null entry in items stands for the loading row.
 */
abstract class ChannelRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * other than VIEW_ITEM gets the loading layout.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * The constructor replaces this default with the caller's list object itself, so appends and
     * removals act on that list until resetListData swaps in a fresh one.
     */
    List<Channel> items = new ArrayList<>();

    Context context;

    /**
     * True from setLoading until the next setLoaded; it stays false when setLoading finds the list
     * empty.
     */
    boolean loading;

    ChannelRowsAdapter(Context context, List<Channel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder; e.g. [a, b, null] yields types 1, 1, 0.
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The click listener of the row showing p at position.
     */
    abstract View.OnClickListener rowClickListener(Channel p, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new OriginalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_post, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
    }

    /**
     * Only the adapter's own reference changes; the list passed to the constructor keeps its
     * contents.
     */
    public void resetListData() {
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class picks the branch, and it matches the type chosen in getItemViewType
        // for this position.
        if (holder instanceof OriginalViewHolder) {
            final Channel p = items.get(position);
            OriginalViewHolder vItem = (OriginalViewHolder) holder;

            vItem.channel_name.setText(p.channel_name);
            vItem.channel_category.setText(p.category_name);

            // YOUTUBE channels load the video's thumbnail, all others channel_image with spaces escaped.
            RequestCreator requestManager;
            if ("YOUTUBE".equals(p.channel_type)) {
                requestManager = Picasso.with(context).load("https://img.youtube.com/vi/" + p.video_id + "/mqdefault.jpg");
            } else {
                // Only spaces are escaped, e.g. "my pic.jpg" becomes "my%20pic.jpg"; a null
                // channel_image throws here.
                requestManager = Picasso.with(context).load("https://media.example/upload/" + p.channel_image.replace(" ", "%20"));
            }
            // The placeholder shows until the image arrives; Picasso's centerCrop needs a target
            // size, which resizeDimen supplies.
            requestManager.placeholder(R.drawable.ic_thumbnail);
            requestManager.resizeDimen(R.dimen.list_image_width, R.dimen.list_image_height);
            requestManager.centerCrop();
            requestManager.into(vItem.channel_image);

            // Set on every bind, so a recycled row never keeps the previous channel's click
            // target.
            vItem.lyt_parent.setOnClickListener(rowClickListener(p, position));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Appends a null placeholder as the loading row; an empty list gets none.
     */
    public void setLoading() {
        // The count includes earlier placeholders, so a second call before setLoaded appends
        // another null. With 15 channels, the placeholder is announced at index 15.
        if (getItemCount() != 0) {
            this.items.add(null);
            notifyItemInserted(getItemCount() - 1);
            loading = true;
        }
    }

    public void setLoaded() {
        loading = false;
        // Removes null entries; getItemCount is read on every pass, so the bound shrinks as rows
        // are removed.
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
     * Holds only the spinner found by the id loadMore in row_loading.
     */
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

    /**
     * Removes the loading row first, then appends the new page.
     */
    public void insertData(List<Channel> items) {
        setLoaded();
        // Measured after setLoaded, so the new range starts where the placeholder was. With 15
        // channels plus a placeholder, removal leaves 15, and a 5-item page is announced as
        // positions 15 to 19.
        int positionStart = getItemCount();
        this.items.addAll(items);
        // An empty page announces a zero-length range, and only the spinner's removal shows.
        notifyItemRangeInserted(positionStart, items.size());
    }
}
