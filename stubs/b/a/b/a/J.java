// Stand-in for ExoPlayer's SimpleExoPlayer: preparing opens each address of the source off the main thread, then tells the listeners.
package b.a.b.a;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import b.a.b.a.j.p;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class J {
    final List<B.b_2> listeners = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());
    boolean playWhenReady;
    int generation;

    public void a(final p source) {
        final int gen = ++generation;
        new Thread(() -> {
            Exception error = null;
            try {
                for (Uri uri : source.uris) open(uri);
            } catch (Exception e) {
                error = e;
            }
            final Exception result = error;
            main.post(() -> {
                if (gen != generation) return;
                for (B.b_2 l : listeners) {
                    if (result == null) l.a(playWhenReady, 3);
                    else l.a(new h_2(result));
                }
            });
        }).start();
    }

    public void c(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void a(B.b_2 listener) {
        listeners.add(listener);
    }

    public void a() {
        generation++;
    }

    static void open(Uri uri) throws IOException {
        if ("rtmp".equals(uri.getScheme())) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(uri.getHost(), uri.getPort() < 0 ? 1935 : uri.getPort()), 5000);
            }
            return;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + ": " + uri);
        } finally {
            c.disconnect();
        }
    }
}
