/*
 * Order kind codes as plain ints, unchecked by any @IntDef; values are sparse: 0 to 3, 5, 9, 12.
 */
package com.zalnonex.app.pandah4a.common.consts.range.order;

/**
 * （'0' 普通单 1 积分单 2 拼团单 3 定点送 9 自提卷订单）
 */
public @interface OrderType {
    int NORMAL = 0;  //普通单
    int INTEGRAL = 1;  //积分单
    int SPELL = 2; //拼团单
    int FIX_POINT = 3; //定点送
    int VOUCHER = 9; //自提卷
    //直送
    int LONG_DISTANCE = 5;

    int PF_PRE_SALE = 12; //预售单
}
