package com.zalnonex.app.pandah4a.ui.order.list.content.consts;

/**
 * <p>
 * 订单列表-退款状态
 *
 */
public interface OrderListOrderRefundStatus {
    /**
     * 退款中。
     */
    int ORDER_REFUNDING = 14;

    /**
     * 退款成功。
     */
    int ORDER_REFUNDED_SUCCESS = 15;

}
