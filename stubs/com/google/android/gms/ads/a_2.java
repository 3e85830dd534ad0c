// Stand-in for the ads SDK's AdListener subclass (short name a_2): the same empty hooks.
package com.google.android.gms.ads;

public class a_2 extends AdListener {
}
