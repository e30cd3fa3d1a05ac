package com.zalnonex.app.pandah4a.ui.order.refund.consts;

/**
 * 退款订单类型
 */
@Deprecated
public @interface RefundOrderType {

    /**
     * 外卖
     */
    int REFUND_ORDER_TYPE_TAKEOUT = 1;
    /**
     * 团购订单
     */
    int REFUND_ORDER_TYPE_GROUP = 2;
    /**
     * 代金券
     */
    int REFUND_ORDER_TYPE_VOUCHER = 3;
}
