/*
 * Int codes that choose which order list to show: normal takeout, group checkout or group
 * appointment.
 */
package com.zalnonex.app.pandah4a.ui.order.common.consts;

public interface OrderListIndexType {
    /**
     * 外带普通订单
     */
    int NORMAL_TAKEOUT_ORDER = 1;
    /**
     * 拼团结单订单列表
     */
    int GROUP_CHECKOUT_ORDER = 4;
    /**
     * 拼团预约单订单列表
     */
    int APPOINTMENT_GROUP_ORDER = 5;
}
