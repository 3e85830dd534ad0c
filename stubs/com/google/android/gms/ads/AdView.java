// Stand-in for the ads SDK's banner AdView: with no ad network, every load fails (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    AdListener listener;

    public AdView(Context c) { super(c); }

    public AdView(Context c, AttributeSet a) { super(c, a); }

    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd(AdRequest request) {
        // Posted: callers set the listener after loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(3);
        });
    }
}
