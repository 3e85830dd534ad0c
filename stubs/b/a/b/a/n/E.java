// Stand-in for ExoPlayer's Util: stream type from a name (0 dash, 1 smooth, 2 hls, 3 other) and the user agent.
package b.a.b.a.n;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class E {
    public static int a(Uri uri) {
        return d(String.valueOf(uri.getPath()));
    }

    public static int d(String name) {
        name = name.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) return 0;
        if (name.endsWith(".ism") || name.contains(".ism/")) return 1;
        return name.endsWith(".m3u8") ? 2 : 3;
    }

    public static String a(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
