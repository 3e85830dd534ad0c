/*
 * Click handler for the main screen's category list. It packs the tapped category's cid and
 * category_name into an Intent as extras and starts ActivityDetailCategory from the MainActivity
 * it was built with.
 */
package com.mirolia.koreandrama.activities;

import android.content.Intent;
import android.view.View;

import com.mirolia.koreandrama.adapters.AdapterCategory;
import com.mirolia.koreandrama.models.Category;

/**
 * Opens the tapped category's channel list.
 */
class MainCategoryClickListener implements AdapterCategory.OnItemClickListener {
    final MainActivity activity;

    MainCategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Category category, int position) {
        Intent intent = new Intent(activity.getApplicationContext(), ActivityDetailCategory.class);
        // A screen reading this intent has to use these exact key strings.
        intent.putExtra("key.CATEGORY_ID", category.cid);
        intent.putExtra("key.CATEGORY_NAME", category.category_name);
        activity.startActivity(intent);
    }
}
