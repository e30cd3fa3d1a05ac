/*
 * Adds no state or behaviour to the base row model; only its class sets it apart from the sibling
 * row models.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity.model;

import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;

public class OrderMapBinderModel extends BaseOrderListItemBinderModel {
    public OrderMapBinderModel(OrderListItemBean bean, int orderTabType, int indexType) {
        super(bean, orderTabType, indexType);
    }
}
