// Stand-in for ExoPlayer's Util: stream type from a name (C.TYPE_DASH, C.TYPE_SS, C.TYPE_HLS or C.TYPE_OTHER) and the user agent.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {
    public static int inferContentType(Uri uri) {
        return inferContentType(String.valueOf(uri.getPath()));
    }

    public static int inferContentType(String fileName) {
        fileName = fileName.toLowerCase(Locale.ROOT);
        if (fileName.endsWith(".mpd")) return C.TYPE_DASH;
        if (fileName.endsWith(".ism") || fileName.contains(".ism/")) return C.TYPE_SS;
        return fileName.endsWith(".m3u8") ? C.TYPE_HLS : C.TYPE_OTHER;
    }

    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
