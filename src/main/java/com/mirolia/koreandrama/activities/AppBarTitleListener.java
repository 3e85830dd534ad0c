/*
 * Swaps the toolbar title as the detail screen's collapsing app bar scrolls. It shows the post's
 * category name only while the bar is fully collapsed, and clears it once the bar opens again. It
 * reads the owning activity's toolbar and post fields, so post must be non-null by the time the
 * bar fully collapses.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.AppBarLayout;

class AppBarTitleListener implements AppBarLayout.OnOffsetChangedListener {
    boolean titleShown;
    int scrollRange;
    final ActivityFCMDetail fcmActivity;
    AppBarTitleListener(ActivityFCMDetail activity) {
        this.fcmActivity=activity;
        titleShown = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The total scroll range is read on the first callback and then reused; -1 means it is not
        // known yet.
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // title is shown only while the app bar is fully collapsed
        if (scrollRange + verticalOffset == 0) {
            fcmActivity.toolbar.setTitle(fcmActivity.post.category_name);
            titleShown=true;
        } else if (titleShown) {
            // Runs only when the title is currently shown, so the title is cleared once per
            // expansion rather than on every offset change.
            fcmActivity.toolbar.setTitle("");
            titleShown=false;
        } } }
