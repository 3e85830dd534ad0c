// Stand-in for ExoPlayer's DefaultRenderersFactory: only constructed.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
