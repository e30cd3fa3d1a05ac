package com.zalnonex.app.pandah4a.ui.order.refund.consts;

/**
 * 申请退款类型
 */
public @interface RefundType {
    /**
     * 外卖订单可以申请退款
     */
    int REFUND_TYPE_TAKEOUT = 1;
    /**
     * 代金券订单申请退款
     */
    int REFUND_TYPE_VOUCHER = 2;
    /**
     * "赔偿红包退款适用(订单状态处于待接单与派单"
     */
    int REFUND_TYPE_COMPENSATE_RED_PACKET = 3;
    /**
     * 修改订单地址退款
     */
    int REFUND_TYPE_MODIFY_ORDER_ADDRESS = 4;
}
