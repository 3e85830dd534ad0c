// Stand-in for ExoPlayer's MediaSource: the addresses a source plays.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaSource {
    public final List<Uri> uris = new ArrayList<>();

    public MediaSource(Uri... uris) {
        this.uris.addAll(Arrays.asList(uris));
    }
}
