// Stand-in for Google Play services wallet (Google Pay; com.google.android.gms:play-services-wallet is not served here).
// It keeps the request JSON it is given.
package com.google.android.gms.wallet;

public class PaymentDataRequest {

    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
