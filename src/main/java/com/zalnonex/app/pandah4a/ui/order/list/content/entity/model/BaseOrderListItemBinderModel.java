/*
 * Mutable holder for one order list row. It pairs an order list item with two integer tags, an
 * order tab type and an index type, and it is the shared base for the normal, group and map row
 * models. The constructor sets all three values, and each can later be replaced through its
 * setter.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity.model;

import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;

public class BaseOrderListItemBinderModel {
    private OrderListItemBean orderBean;
    private int orderTabType;
    private int indexType;

    public BaseOrderListItemBinderModel(OrderListItemBean orderBean, int orderTabType, int indexType) {
        this.orderBean = orderBean;
        this.orderTabType = orderTabType;
        this.indexType = indexType;
    }

    public int getIndexType() {
        return indexType;
    }

    public OrderListItemBean getOrderBean() {
        return orderBean;
    }

    public int getOrderTabType() {
        return orderTabType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setOrderBean(OrderListItemBean orderBean) {
        this.orderBean = orderBean;
    }

    public void setOrderTabType(int orderTabType) {
        this.orderTabType = orderTabType;
    }
}
