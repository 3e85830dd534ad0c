package com.mirolia.koreandrama.utils;

import android.content.Context;
import android.os.Bundle;

public class AdRequestExtras {

    /**
     * Network extras for every ad request: ads are asked for as non-personalised ("npa").
     */
    public static Bundle createBundle(Context context) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
