// Stand-in for Google Mobile Ads (play-services-ads): AdRequest, what an AdView asks the ad server for (nothing is
// asked here).
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
