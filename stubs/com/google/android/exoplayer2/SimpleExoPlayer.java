// Stand-in for ExoPlayer's SimpleExoPlayer: preparing opens each address of the source off the main thread, then tells the listeners.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    final List<Player.EventListener> listeners = new ArrayList<>();
    final Handler main = new Handler(Looper.getMainLooper());
    boolean playWhenReady;
    int generation;

    /**
     * Only checks that each address answers (HTTP 2xx or an RTMP connect), then reports ready or
     * an error; nothing is decoded, unlike ExoPlayer.
     */
    public void prepare(final MediaSource source) {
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
                for (Player.EventListener l : listeners) {
                    if (result == null) l.onPlayerStateChanged(playWhenReady, STATE_READY);
                    else l.onPlayerError(new ExoPlaybackException(result));
                }
            });
        }).start();
    }

    /**
     * Only stored, unlike ExoPlayer, which also tells listeners through onPlayerStateChanged.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void release() {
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
