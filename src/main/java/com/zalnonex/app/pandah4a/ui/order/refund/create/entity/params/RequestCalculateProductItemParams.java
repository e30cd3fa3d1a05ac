package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params;

/**
 * One refunded goods line of a refund request: its refund id and how many of it are refunded.
 */
public class RequestCalculateProductItemParams {

    private String refundId;
    private int quantity;

    public RequestCalculateProductItemParams(String refundId, int quantity) {
        this.refundId = refundId;
        this.quantity = quantity;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
