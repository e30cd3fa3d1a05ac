package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 闪送订单退单状态
 */
@IntDef({FastDeliveryRefundStatus.NO_REFUND, FastDeliveryRefundStatus.REQUEST_REFUND, FastDeliveryRefundStatus.REFUNDED})
@Retention(RetentionPolicy.SOURCE)
public @interface FastDeliveryRefundStatus {
   /**
     * 未申请退单
     */
    int NO_REFUND = 0;
    /**
     * 已申请退单
     */
    int REQUEST_REFUND = 1;
    /**
     * 已退单
     */
    int REFUNDED = 2;
}
