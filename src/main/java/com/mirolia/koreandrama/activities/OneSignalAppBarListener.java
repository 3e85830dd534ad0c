/*
 * Shows the category name as the collapsing toolbar title only while the app bar is fully
 * collapsed, and clears it as soon as the bar starts to open again.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.AppBarLayout;

class OneSignalAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    final ActivityOneSignalDetail activity;
    /**
     * True while the title is shown, so it is cleared once rather than on every offset change.
     */
    boolean expanded;
    /**
     * Stays at -1 until the first callback reads the scroll range; the value is cached after that.
     */
    int totalScrollRange;

    OneSignalAppBarListener(ActivityOneSignalDetail owner) {
        activity = owner;

        expanded = false;
        totalScrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // offset runs from 0 down to -totalScrollRange, so with a range of 300, an offset of -300
        // sums to 0, which means fully collapsed.
        if (totalScrollRange + offset == 0) {
            activity.collapsingToolbar.setTitle(activity.channel.category_name);
            expanded = true;
        } else if (expanded) {
            activity.collapsingToolbar.setTitle("");
            expanded = false;
        }
    }
}
