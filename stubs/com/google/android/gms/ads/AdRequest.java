// Stand-in for the ads SDK's AdRequest: an empty request built by Builder.a().
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest extends c_2 {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }

        public AdRequest a() { return new AdRequest(); }
    }
}
