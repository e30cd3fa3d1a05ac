package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单List支付结果
 */
@IntDef({PayResultType.PAY_SUCCESS, PayResultType.UN_PAY})
@Retention(RetentionPolicy.SOURCE)
public @interface PayResultType {
    //已支付
    int PAY_SUCCESS = 0;
    //未支付
    int UN_PAY = 1;

}
