package com.zalnonex.app.pandah4a.ui.order.list.listener;

/**
 * Told by the older order list page when an action (cancel, refund, confirm) changed an order of
 * the list of the given type, so the host can refresh the other lists.
 */
public interface OrderActionListener {

    void onOrderChanged(int type);
}
