/*
 * Forwards a tap on a category row to the adapter's item-click listener, with the category and
 * position captured when the row was bound.
 */
package com.mirolia.koreandrama.adapters;

import android.view.View;

import com.mirolia.koreandrama.models.Category;

class CategoryClickListener implements View.OnClickListener {
    final int position;
    final Category category;
    final AdapterCategory adapter;
    CategoryClickListener(AdapterCategory category,Category cat,int position) {
        this.adapter=category;
        this.category=cat;
        this.position=position;

    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding is still used; with none
        // set, the tap is ignored.
        if (adapter.mOnItemClickListener != null) {
                adapter.mOnItemClickListener.onItemClick(v, category, position);
                } } }
