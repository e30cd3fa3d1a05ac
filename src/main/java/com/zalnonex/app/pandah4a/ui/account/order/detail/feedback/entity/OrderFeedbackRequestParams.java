/*
 * Holds the three values sent with an order feedback request: the orderSn, the complaint text and
 * the complaint type.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.entity;

/**
 * 订单反馈请求入参
 */
public class OrderFeedbackRequestParams {
    private String orderSn;
    private String complain;
    /**
     * Boxed Integer, so unlike an int it can hold null.
     */
    private Integer complainType;

    /**
     * Sets all three fields at once with no checks, so nulls are stored as given.
     */
    public OrderFeedbackRequestParams(String orderSn, String complain, Integer complainType) {
        this.orderSn = orderSn;
        this.complain = complain;
        this.complainType = complainType;
    }

    public String getComplain() {
        return complain;
    }

    public Integer getComplainType() {
        return complainType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public void setComplainType(Integer complainType) {
        this.complainType = complainType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
