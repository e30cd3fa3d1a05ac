/*
 * Request body for submitting an order complaint: order number, complaint text and complaint type.
 * It is a plain mutable holder with no parceling and no validation.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity;

/**
 * <p>
 * 描述： 投诉请求参数
 * </p>
 */

public class OrderFeedbackRequestParams {

    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 投诉内容
     */
    private String complain;
    /**
     * 投诉类型
     */
    private Integer complainType;

    /**
     * Stores all three values as given. complainType is a boxed Integer, so null is accepted and
     * kept.
     */
    public OrderFeedbackRequestParams(String orderSn, String complain, Integer complainType) {
        this.orderSn = orderSn;
        this.complain = complain;
        this.complainType = complainType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getComplain() {
        return complain;
    }

    public void setComplain(String complain) {
        this.complain = complain;
    }

    public Integer getComplainType() {
        return complainType;
    }

    public void setComplainType(Integer complainType) {
        this.complainType = complainType;
    }
}
