package com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.helper;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

/**
 * Sends the voucher order list's analytics events: the page shown, the tab chosen and the taps on
 * a row and its pay and cancel buttons. Every tap goes out as the voucher pages' shared element
 * click event, labelled with the element tapped.
 */
public class VoucherOrderListPresenter {

    /**
     * 代金券订单列表页-进入页面曝光事件
     */
    public void onPageBind() {
        SensorsManager.getInstance().sendEvent("vouchers_order_list_browse", params -> {
        });
    }

    /**
     * 代金券订单列表页-全部tab点击事件
     */
    public void onAllTabSelected() {
        sendElementClick("全部");
    }

    /**
     * 代金券订单列表页-待使用tab点击事件
     */
    public void onUnconsumedTabSelected() {
        sendElementClick("待使用");
    }

    /**
     * 代金券订单列表页-订单点击事件
     */
    public void onOrderItemClick() {
        sendElementClick("订单");
    }

    /**
     * 代金券订单列表页-支付按钮点击事件
     */
    public void onPayClick() {
        sendElementClick("支付按钮");
    }

    /**
     * 代金券订单列表页-取消按钮点击事件
     */
    public void onCancelClick() {
        sendElementClick("取消按钮");
    }

    private void sendElementClick(String elementContent) {
        SensorsManager.getInstance().sendEvent("vouchers_element_click",
                params -> params.put("element_content", elementContent));
    }
}
