// Stand-in for the ads SDK's AdListener: a() closed, a(int) failed to load, d() loaded; all empty hooks.
package com.google.android.gms.ads;

public class AdListener {
    public void a() { }

    public void a(int code) { onAdFailedToLoad(code); }

    public void onAdFailedToLoad(int code) { }

    public void c() { }

    public void d() { }

    public void e() { }
}
