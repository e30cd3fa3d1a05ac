/*
 * Mutable price details for one transaction; each setter stores one value and returns this, so
 * calls can be chained.
 */
package com.brarador.sdk.data.model;

public class CPayTransactionInfo {
    int mTotalPriceStatus;
    String mTotalPrice;
    String mCurrencyCode;

    public CPayTransactionInfo() {
        // Status always starts at 3, and its setter is private, so no outside caller can change
        // it.
        setTotalPriceStatus(3);
    }

    private CPayTransactionInfo setTotalPriceStatus(int totalPriceStatus) {
        mTotalPriceStatus = totalPriceStatus;
        return this;
    }

    public final CPayTransactionInfo setTotalPrice(String totalPrice) {
        mTotalPrice = totalPrice;
        return this;
    }

    public final CPayTransactionInfo setCurrencyCode(String currencyCode) {
        mCurrencyCode = currencyCode;
        return this;
    }
}
