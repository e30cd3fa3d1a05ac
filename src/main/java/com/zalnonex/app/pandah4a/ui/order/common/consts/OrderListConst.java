/*
 * Int codes for order list fields: pick types, store badge types and order statuses.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts;

public interface OrderListConst {
    // 订单列表pickType字段
    int SUPER_STORE_TYPE = 1;
    int STORE_EXCLUSIVE_SUBSCRIPT = 4;
    int POINT_ORDER_TYPE = 3;
    int POINT_STORE_TYPE = 4;

    //标志逻辑类型
    int STORE_BRAND_SUBSCRIPT = 1;
    int STORE_HOT_SUBSCRIPT = 2;
    int STORE_BUSY_SUBSCRIPT = 3;
    /**
     * 0 means no badge, and 1 to 3 select a badge kind.
     */
    int STORE_NONE_SUBSCRIPT = 0;



    // 订单类型
    int ORDER_WAIT_PAY_TYPE = 0;//待支付
    /**
     * Status codes are not contiguous, so no range check covers them.
     */
    int ORDER_EVALUATED_TYPE = 16;//已评价
    int ORDER_FINISH_TYPE = 7;//完结
    int ORDER_ARRIVE_STORE_TYPE = 25;//待取餐
    int ORDER_DELIVERING_TYPE = 26;//待配送
    int ORDER_DELIVERING_ARRIVE_TYPE = 27;//已送达
    int ORDER__FRONT_FINISH_TYPE = 101; //fe那边自定义的已完结：待评价和已评价
}
