package com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Elvavel (pay type 47) web payment request: the shared pay fields and the chosen card's payment token.
 */
public class ElvavelPayRequestParams extends BasePayRequestParams {
    /**
     * 所选银行卡的支付token
     */
    private String paymentToken;

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }
}
