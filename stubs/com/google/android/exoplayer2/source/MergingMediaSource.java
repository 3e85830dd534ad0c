// Stand-in for ExoPlayer's MergingMediaSource: one source holding the addresses of all the given sources.
package com.google.android.exoplayer2.source;

import b.a.b.a.j.p;

public class MergingMediaSource extends p {
    public MergingMediaSource(p... sources) {
        for (p s : sources) uris.addAll(s.uris);
    }
}
