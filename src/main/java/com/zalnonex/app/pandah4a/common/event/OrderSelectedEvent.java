package com.zalnonex.app.pandah4a.common.event;

import com.zalnonex.app.pandah4a.model.order.BottomOrderModel;

/**
 * 客诉订单列表中选中一个订单: posted on Rx2Bus by the bottom order list when the robot chat picks
 * an order and no LiveData was handed to the list.
 */
public class OrderSelectedEvent {

    public final BottomOrderModel order;

    public OrderSelectedEvent(BottomOrderModel order) {
        this.order = order;
    }

    public BottomOrderModel getOrder() {
        return order;
    }
}
