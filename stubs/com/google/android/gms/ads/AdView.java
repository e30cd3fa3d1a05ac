// Stand-in for Google Mobile Ads (play-services-ads; its dependency closure is not served whole): AdView, a banner's
// place in the layout. No ad server is reached, so no ad ever loads: the view stays empty and its listener is never
// told of a load or a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdView extends FrameLayout {

    @Nullable
    private String adUnitId;
    @Nullable
    private AdSize adSize;
    @Nullable
    private AdListener adListener;
    @Nullable
    private AdRequest lastRequest;

    public AdView(@NonNull Context context) {
        super(context);
    }

    @Nullable
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(@Nullable String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Nullable
    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(@Nullable AdSize adSize) {
        this.adSize = adSize;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(@Nullable AdListener adListener) {
        this.adListener = adListener;
    }

    /** Keeps the request; nothing is fetched. */
    public void loadAd(@NonNull AdRequest request) {
        this.lastRequest = request;
    }
}
