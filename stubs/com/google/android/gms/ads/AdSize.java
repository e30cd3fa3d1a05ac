// Stand-in for Google Mobile Ads (play-services-ads): AdSize, a banner's width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AdSize {

    /** The height of a standard banner, in dp. */
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A landscape-anchored banner of the given width (dp), with the standard banner height. */
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
