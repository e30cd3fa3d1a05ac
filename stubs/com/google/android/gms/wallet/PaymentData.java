// Stand-in for Google Play services wallet (Google Pay; com.google.android.gms:play-services-wallet is not served here).
// No payment data is ever produced: a result intent carries none, so getFromIntent answers null.
package com.google.android.gms.wallet;

import android.content.Intent;

public class PaymentData {

    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String json = intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
