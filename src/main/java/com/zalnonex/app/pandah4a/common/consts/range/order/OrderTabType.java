/*
 * Defines four contiguous tab codes, 0 to 3, with ALL as 0, checked at source level by @IntDef.
 */
package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({OrderTabType.ALL, OrderTabType.WAIT_EVALUATE, OrderTabType.REFUND, OrderTabType.GROUP})
@Retention(RetentionPolicy.SOURCE)
/**
 * 订单类型
 */
public @interface OrderTabType {
    int ALL = 0;
    int WAIT_EVALUATE = 1;
    int REFUND = 2;
    int GROUP = 3;

}
