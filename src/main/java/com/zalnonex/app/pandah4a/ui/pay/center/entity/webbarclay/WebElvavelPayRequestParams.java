/*
 * Adds a payment token to the shared pay request fields and is made through its nested Builder.
 * The Builder collects the token, and builder() passes itself to the constructor. The constructor
 * hands the builder to the base class and then copies the token.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.webbarclay;

import com.zalnonex.app.pandah4a.ui.pay.center.entity.BasePayRequestParams;

/**
 * description WebBarclay支付
 *
 */
public class WebElvavelPayRequestParams extends BasePayRequestParams {
    private String paymentToken;

    public WebElvavelPayRequestParams(Builder builder) {
        super(builder);
        this.paymentToken = builder.paymentToken;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public static class Builder
            extends BasePayRequestParams.Builder<Builder> {

        private String paymentToken;

        public Builder() {
        }

        public Builder setPaymentToken(String paymentToken) {
            this.paymentToken = paymentToken;
            return this;
        }

        /**
         * Each call makes a new params object from the builder's current state.
         */
        public WebElvavelPayRequestParams builder() {
            return new WebElvavelPayRequestParams(this);
        }
    }
}
