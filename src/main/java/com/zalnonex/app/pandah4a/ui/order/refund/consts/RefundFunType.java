package com.zalnonex.app.pandah4a.ui.order.refund.consts;

/**
 * 退款渠道
 */
public @interface RefundFunType {
    /**
     * 余额退款
     */
    int REFUND_FUN_TYPE_BALANCE = 1;
    /**
     * 原账户退款
     */
    int REFUND_FUN_TYPE_PAY_ACCOUNT = 2;
    /**
     * 红包退款
     */
    int REFUND_FUN_TYPE_RED_PACKAGE = 3;
}
