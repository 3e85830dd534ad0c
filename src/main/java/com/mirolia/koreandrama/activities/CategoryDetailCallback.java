package com.mirolia.koreandrama.activities;

import com.mirolia.koreandrama.callbacks.CallbackDetailCategory;

/**
 * Handles the result of one category page request; position is the page that was asked for.
 */
class CategoryDetailCallback implements e.d_2<CallbackDetailCategory> {
    final ActivityDetailCategory category;
    final int position;

    CategoryDetailCallback(ActivityDetailCategory category, int position) {
        this.category = category;
        this.position = position;
    }

    @Override
    public void a(e.b_2<CallbackDetailCategory> call, e.u<CallbackDetailCategory> response) {
        CallbackDetailCategory resp = response.a();
        if (resp != null && resp.status.equals("ok")) {
            // count_total is stored in page, which CategoryLoadMoreListener compares with the
            // adapter's item count.
            category.page = resp.count_total;
            category.showChannels(resp.posts);
        } else {
            // A null body or any status other than "ok" is treated as a failure for this page.
            category.onLoadError(position);
        }
    }

    @Override
    public void a(e.b_2<CallbackDetailCategory> call, Throwable t) {
        // A failure is reported only when call.k() is false.
        if (!call.k()) {
            category.onLoadError(position);
        }
    }
}
