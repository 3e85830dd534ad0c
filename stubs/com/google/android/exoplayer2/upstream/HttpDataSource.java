// Stand-in for ExoPlayer's HttpDataSource: holds its Factory type.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource {
    interface Factory extends DataSource.Factory {
    }
}
