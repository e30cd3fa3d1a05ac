package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.consts;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @desc 订单跳转类型: 0 非平台订单 1 门店自提平台订单 2 App配送平台订单
 */


@IntDef({FreshPlatformOrderType.NOT_PF_ORDER, FreshPlatformOrderType.PF_STORE_ORDER, FreshPlatformOrderType.PF_APP_ORDER})
@Retention(RetentionPolicy.SOURCE)
public @interface FreshPlatformOrderType {
    /**
     * 0 非平台订单
     */
    int NOT_PF_ORDER = 0;
    /**
     * 1 自提平台订单
     */
    int PF_STORE_ORDER = 1;
    /**
     * 2 配送平台订单
     */
    int PF_APP_ORDER = 2;

}
