package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params;

import java.util.HashSet;

/**
 * Body of the refund amount calculation: the order, its refund order type and the selected goods lines.
 */
public class RequestCalculateParams {

    private int orderType;
    private String orderSn;
    private HashSet<RequestCalculateProductItemParams> refundGoodsList;

    public RequestCalculateParams() {
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public HashSet<RequestCalculateProductItemParams> getRefundGoodsList() {
        return refundGoodsList;
    }

    public void setRefundGoodsList(HashSet<RequestCalculateProductItemParams> refundGoodsList) {
        this.refundGoodsList = refundGoodsList;
    }
}
