package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.consts;

/**
 * 售后订单状态
 */
public @interface RefundOrderStatusConst {

    /**
     * 待处理
     */
    int WAIT_REFUND = 1;
    /**
     * 处理中
     */
    int REFUND_PROCESSING = 2;
    /**
     * 成功
     */
    int REFUND_SUCCESS = 3;
    /**
     * 失败
     */
    int REFUND_FAILED = 4;
    /**
     * 拒绝退款
     */
    int REJECT_REFUND = 5;
    /**
     * 换货成功
     */
    int EXCHANGED = 6;

}
