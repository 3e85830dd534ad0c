/*
 * Runnable that calls fetchChannels on the category activity with the position fixed when the task
 * is built.
 */
package com.mirolia.koreandrama.activities;

class CategoryDelayedLoadTask implements Runnable {
    final ActivityDetailCategory category;
    final int position;

    CategoryDelayedLoadTask(ActivityDetailCategory category, int position) {
        this.category = category;
        this.position = position;
    }

    @Override
    public void run() {
        category.fetchChannels(position);
    }
}
