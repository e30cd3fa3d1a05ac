/*
 * A single callback that passes a tab position to the order list host.
 */
package com.zalnonex.app.pandah4a.ui.order.listener;

public interface OnOrderListFragListener {

    /**
     * 前往订单完成列表界面
     */
    void gotoFinishTab(int position);
}
