// Stand-in for ExoPlayer's DefaultDataSourceFactory: only constructed.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * All arguments are ignored here.
     */
    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter, HttpDataSource.Factory httpFactory) {
    }
}
