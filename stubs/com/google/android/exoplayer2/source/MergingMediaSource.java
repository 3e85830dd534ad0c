// Stand-in for ExoPlayer's MergingMediaSource: one source holding the addresses of all the given sources.
package com.google.android.exoplayer2.source;

public class MergingMediaSource extends MediaSource {
    public MergingMediaSource(MediaSource... sources) {
        for (MediaSource s : sources) uris.addAll(s.uris);
    }
}
