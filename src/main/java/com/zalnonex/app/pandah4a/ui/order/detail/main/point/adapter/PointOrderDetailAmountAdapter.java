/*
 * Adapter for the point order detail amount list that renders each data item with the binder
 * registered for its class: amount rows go through a binder built around the order info, and
 * discount rows go through a discount binder.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderAmountModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDiscountPriceModel;

import java.util.List;

import app.order.binder.DiscountPriceBinder;
import app.order.binder.OrderAutoPriceBinder;

import org.jetbrains.annotations.Nullable;

public class PointOrderDetailAmountAdapter extends BaseBinderAdapter {


    public PointOrderDetailAmountAdapter(OrderDetailNewBean orderInfo, @Nullable List<Object> data) {
        super(data);
        // orderInfo is handed to the amount binder once here, so amount rows render against the
        // order given at construction.
        addItemBinder(OrderAmountModel.class,
                new OrderAutoPriceBinder(orderInfo));

        addItemBinder(OrderDiscountPriceModel.class, new DiscountPriceBinder());
    }
}
