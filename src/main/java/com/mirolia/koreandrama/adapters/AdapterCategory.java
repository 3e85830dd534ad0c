/*
 * Binds a list of Category objects to RecyclerView rows that show each category's name. On each
 * bind, a CategoryClickListener is attached to the row; it forwards a tap, with the bound category
 * and position, to the listener registered through setOnItemClickListener. The list can be
 * replaced or emptied, and each change is followed by a full data-set refresh.
 */
package com.mirolia.koreandrama.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirolia.koreandrama.R;
import com.mirolia.koreandrama.models.Category;

import java.util.ArrayList;
import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {

    private Context ctx;
    /**
     * The constructor replaces this empty list with the caller's list, which is kept by reference
     * rather than copied.
     */
    private List<Category> items = new ArrayList<Category>();

    /**
     * Package-private so CategoryClickListener can read it when a tap happens; while it is null,
     * taps do nothing.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Category obj, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView category_name;

        public LinearLayout lyt_parent;

        public ViewHolder(View v) {
            super(v);
            category_name = v.findViewById(R.id.category_name);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public AdapterCategory(Context context, List<Category> items) {
        this.items = items;
        ctx = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_category, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The category is taken from the current list at bind time, and that same object is handed
        // to the click listener.
        final Category category = items.get(position);
        holder.category_name.setText(category.category_name);

        // A new listener is created on every bind, so a recycled row reports the category and
        // position it was most recently bound to.
        holder.lyt_parent.setOnClickListener(new CategoryClickListener(this,category,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void resetListData() {
        // Installs a new empty list rather than clearing the old one, so a list the caller passed
        // in is left as it was.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setListData(List<Category> items) {
        this.items = items;
        // notifyDataSetChanged redraws every row, because no finer-grained change is known.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

}
