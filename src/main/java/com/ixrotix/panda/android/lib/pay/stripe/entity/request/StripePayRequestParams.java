package com.ixrotix.panda.android.lib.pay.stripe.entity.request;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Stripe payment request: the common pay fields plus the payment method, the card holder and the card's type.
 */
public class StripePayRequestParams extends BasePayRequestParams {
    private String paymentMethodId;
    private String username;
    private String email;
    private String cardType;

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
