// Stand-in for the ads SDK's AdListener: onAdClosed, onAdFailedToLoad, onAdLeftApplication, onAdLoaded and onAdOpened are all empty hooks.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() { }

    public void onAdFailedToLoad(int code) { }

    public void onAdLeftApplication() { }

    public void onAdLoaded() { }

    public void onAdOpened() { }
}
