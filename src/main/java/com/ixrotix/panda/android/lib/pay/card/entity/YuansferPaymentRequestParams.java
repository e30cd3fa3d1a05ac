package com.ixrotix.panda.android.lib.pay.card.entity;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * The Yuansfer (pay type 69) card payment request: the card number, its CVV and its expiry (two-digit month).
 */
public class YuansferPaymentRequestParams extends BasePayRequestParams {
    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 验证码
     */
    private String cvv;

    /**
     * 年
     */
    private String expiryYear;

    /**
     * 月份，两位
     */
    private String expiryMonth;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }
}
