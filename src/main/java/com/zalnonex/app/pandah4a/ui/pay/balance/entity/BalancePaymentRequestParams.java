/*
 * Request parameters for paying a top-up: the scheme id chosen by amount and an optional recharge
 * config id.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

/**
 * 充值支付
 *
 */
public class BalancePaymentRequestParams {

    /**
     * 充值金额筛选优惠id
     */
    private long schemeId;
    /**
     * 充值优惠id
     */
    private Integer rechargeConfigId;

    public long getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }

    public Integer getRechargeConfigId() {
        return rechargeConfigId;
    }

    public void setRechargeConfigId(Integer rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }
}
