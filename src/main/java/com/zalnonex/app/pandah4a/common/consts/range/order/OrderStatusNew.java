/*
 * Lists order status codes as plain int constants; with no @IntDef, nothing checks that a value is
 * one of them.
 */
package com.zalnonex.app.pandah4a.common.consts.range.order;

/**
 * 订单状态
 */
public @interface OrderStatusNew {
    int NO_VALUE = 0;
    /**
     * 待配送（商家已确认）
     */
    int MERCHANT_DELIVERING = 5;
    /**
     * 已送达
     */
    int DELIVERED = 6;
    /**
     * 结单
     */
    int ORDER_FINISH = 7;
    /**
     * 取消
     */
    int ORDER_CANCEL = 8;

    /**
     * 待商家确认
     */
    int WAIT_MERCHANT_CONFIRM = 3;

    /**
     * Codes are neither contiguous nor declared in numeric order, so compare with exact values,
     * not ranges.
     */
    int PREPARING = 15;

    //    骑手去消费者
    int GO_TO_CONSUMER = 18;
    //    骑手去商户
    int GO_TO_MERCHANT = 17;
    //    骑手到达附近
    int ARRIVE_NEARBY = 27;
    //    餐未到店
    int MEAL_NOT_READY = 25;
    //    餐已到店
    int MEAL_READY = 22;

    //    骑手离店
    int PICK_UP = 26;

}
