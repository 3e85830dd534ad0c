// Stand-in for ExoPlayer's DefaultSsChunkSource: Factory is only constructed.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

public class DefaultSsChunkSource {
    public static class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
