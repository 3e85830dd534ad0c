// Stand-in for the ads SDK's AdMob mediation adapter: only its class is used, as a key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
