package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.consts;

/**
 * @desc 订单状态
 */

public interface NormalOrderStatusConstant {
    /**
     * 等待付款
     */
    int WAIT_PAY = 0;

    /**
     * 店铺已接单
     */
    int STORE_RECEIVER_ORDER = 1;

    /**
     * 店铺已出餐（配送订单）或店铺备货完成（自取订单）
     */
    int STORE_PREPARE_GOODS = 2;

    /**
     * 用户取餐
     */
    int STORE_EAT_OUT = 3;

    /**
     * 配送接单
     */
    int DELIVERY_MAN_ORDER_TAKING = 4;

    /**
     * 配送到店
     */
    int DELIVERY_MAN_IN_STORE = 5;

    /**
     * 配送中
     */
    int ORDER_DELIVERY = 6;

    /**
     * 配送送达
     */
    int ORDER_DELIVERY_FINISH = 7;

    /**
     * 订单完成
     */
    int ORDER_FINISH = 8;

    /**
     * 订单已评价
     */
    int ORDER_EVALUATED = 9;

    /**
     * 订单商户回复
     */
    int ORDER_STORE_REPLY = 10;

    /**
     * 订单已取消
     */
    int ORDER_CANCELED = 11;

    /**
     * 配送前往取货地
     */
    int DELIVERY_MAIN_GO_POINT = 12;

    /**
     * 配送已到达取货地
     */
    int DELIVERY_MAIN_IN_POINT = 13;

    /**
     * 退款成功
     */
    int ORDER_REFUND_SUCCESS = 15;

    /**
     * 待分配配送
     */
    int ORDER_WAIT_ALLOCATION_DELIVERY = 16;

    /**
     * 配送进入邻近送达
     */
    int DELIVERY_IN_NEIGHBOR_SHIP = 18;

    /**
     * 商家预接单
     */
    int STORE_PRE_RECEIVER_ORDER = 19;
}
