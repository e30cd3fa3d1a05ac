/*
 * Integer codes for refund order states, covering waiting for customer service or store review,
 * platform refusal, review success, refund success, money failure, user revocation and waiting
 * review.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.consts;

public interface RefundOrderStatus {
    /**
     * 退款订单各种状态
     */
    int WAIT_CUSTOM_SERVICE_EXAMINE_STATUS = 0;
    int PLATFORM_REFUSE_STATUS = 1;
    int REFUND_EXAMINE_SUCCESS = 2;
    int REFUND_SUCCESS = 3;
    int REFUND_MONEY_FAILED_STATUS = 4;
    int WAIT_STORE_EXAMINE_STATUS = 5;
    /**
     * 用户撤销申请
     */
    int REFUND_REQUEST_REVOKE_STATUS = 6;
    /**
     * 等待审查中
     */
    int REFUND_WAIT_EXAMINE = 7;
}
