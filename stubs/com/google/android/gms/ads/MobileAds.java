// Stand-in for Google Mobile Ads (play-services-ads): MobileAds, the SDK's start. There is no ad server to reach, so
// starting only records that it was asked for.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class MobileAds {

    private static volatile boolean initialized;

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
        initialized = true;
    }
}
