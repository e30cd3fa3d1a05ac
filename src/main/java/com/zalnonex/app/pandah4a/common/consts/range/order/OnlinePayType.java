package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 线上线下支付 支付方式
 */
@IntDef({OnlinePayType.ALL, OnlinePayType.ON_LINE, OnlinePayType.UN_ON_LINE})
@Retention(RetentionPolicy.SOURCE)
public @interface OnlinePayType {
    /**
     * 全部支付方式
     */
    int ALL = 0;
    /**
     * 线上支付
     */
    int ON_LINE = 1;
    /**
     * 线下支付
     */
    int UN_ON_LINE = 2;
}
