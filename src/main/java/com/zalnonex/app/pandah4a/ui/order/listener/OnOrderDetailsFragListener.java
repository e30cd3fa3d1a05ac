/*
 * Adds a call-delivery callback, typed to OrderDetails, to the shared order action callbacks.
 */
package com.zalnonex.app.pandah4a.ui.order.listener;

import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;

public interface OnOrderDetailsFragListener extends OnOrderOperationListener<OrderDetails> {

    /**
     * 联系配送
     */
    void onClickCallDelivery(OrderDetails data);
}
