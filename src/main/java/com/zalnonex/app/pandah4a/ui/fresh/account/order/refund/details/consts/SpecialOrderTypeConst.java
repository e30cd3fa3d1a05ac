package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.consts;

/**
 * 申请售后类型 1 = 仅退款 2= 换货
 */
public @interface SpecialOrderTypeConst {

    /**
     * 仅退款
     */
    int REFUND = 1;

    /**
     * 换货
     */
    int EXCHANGE = 2;
}
