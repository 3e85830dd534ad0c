// Stand-in for ExoPlayer's DefaultDashChunkSource: Factory is only constructed.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public class DefaultDashChunkSource {
    public static class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
