// Stand-in for Google Mobile Ads (play-services-ads): AdListener, told when a banner's ad has loaded or was tapped.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
