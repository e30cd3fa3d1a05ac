package com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Windcave (pay types 77, 80) web payment request: the shared pay fields and, for a saved card, its payment token.
 */
public class WindCaveCardRequestParams extends BasePayRequestParams {
    /**
     * 已保存银行卡的支付token
     */
    private String paymentCardToken;

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }
}
