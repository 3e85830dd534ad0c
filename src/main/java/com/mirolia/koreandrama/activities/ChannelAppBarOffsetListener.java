/*
 * Shows the channel's category as the collapsing toolbar title only while the app bar is fully
 * collapsed, and clears the title when the bar expands again.
 */
package com.mirolia.koreandrama.activities;

import android.support.design.widget.AppBarLayout;

class ChannelAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * A value of -1 means the range has not been measured yet. The total scroll range is read on
     * the first offset event and then kept.
     */
    int scrollRange;
    boolean titleShown;
    final ActivityDetailChannel channel;

    ChannelAppBarOffsetListener(ActivityDetailChannel channel) {
        this.channel = channel;
        titleShown = false;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The offset is negative while the bar collapses. For example, a range of 300 and an
        // offset of -300 sum to 0, which means fully collapsed.
        if (scrollRange + verticalOffset == 0) {
            channel.collapsingToolbar.setTitle(channel.category);
            titleShown = true;
        } else if (titleShown) {
            channel.collapsingToolbar.setTitle("");
            titleShown = false;
        }
    }
}
