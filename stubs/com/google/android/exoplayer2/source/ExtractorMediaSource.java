// Stand-in for ExoPlayer's ExtractorMediaSource: Factory makes the source.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource {
    public static class Factory {
        /**
         * The data source factory is ignored here.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public MediaSource createMediaSource(Uri uri) {
            return new MediaSource(uri);
        }
    }
}
