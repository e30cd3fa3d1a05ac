/*
 * Shared keys, a relative request path and the result codes for checkout, where SUCCESS is 1 and
 * FAIL is 0.
 */
package com.ixrotix.panda.android.lib.pay.checkout.common;

public interface CheckOutConst {
    /**
     * paymentToken & cardSign key
     */
    String KEY_PAYMENT_TOKEN = "key_payment_token";
    String KEY_PAYMENT_CARDSIGN = "key_payment_cardSign";
    String REQUEST_KEY_URL = "/api/app/user/payment/v2/query/payChannelInfo";

    int SUCCESS = 1;
    int FAIL = 0;

}
