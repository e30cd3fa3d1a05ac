package com.zalnonex.app.pandah4a.common.consts.range.order;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单List外送方式
 */
@IntDef({DeliveryType.SHOP, DeliveryType.DELIVERY, DeliveryType.SELF, DeliveryType.POINT_DELIVERY,
        DeliveryType.UN_DELIVERY, DeliveryType.GROUP})
@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryType {
    //堂食
    int SHOP = 0;
    //送餐上门
    int DELIVERY = 1;
    //自取
    int SELF = 2;
    //定点送餐
    int POINT_DELIVERY = 3;
    //到店取件
    int UN_DELIVERY = 4;
    //挖宝拼团
    int GROUP = 99;


}
