package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.entity;

/**
 * Body of the order help request that fills the refund and complaint templates: the order and its type.
 */
public class RefundHelperRequestParams {

    private String orderSn;
    private int orderType;

    public RefundHelperRequestParams() {
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
