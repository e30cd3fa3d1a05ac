package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单List自提券status
 */
@IntDef({OrderListVoucherStatus.WAIT_PAY, OrderListVoucherStatus.CANCEL, OrderListVoucherStatus.PAID,
        OrderListVoucherStatus.DONE, OrderListVoucherStatus.RETURNED, OrderListVoucherStatus.EXPIRED
        , OrderListVoucherStatus.ORDER_REFUNDING})
@Retention(RetentionPolicy.SOURCE)
public @interface OrderListVoucherStatus {
    /**
     * 待支付
     */
    int WAIT_PAY = 1;
    /**
     * 已取消
     */
    int CANCEL = 2;
    /**
     * 已支付（已付款，未结算）
     */
    int PAID = 3;
    /**
     * 已使用（已结算）
     */
    int DONE = 4;
    /**
     * 已退票 ( 已结算 )
     */
    int RETURNED = 5;
    /**
     * 已过期
     */
    int EXPIRED = 6;
    /**
     * 退款中
     */
    int ORDER_REFUNDING = 14;
}
