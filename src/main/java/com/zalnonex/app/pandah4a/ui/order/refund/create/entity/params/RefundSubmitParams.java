/*
 * Holds the values for creating a refund: business type, goods being refunded, reason id,
 * supplementary text, image, refund type, order number and amount. It is a plain object with
 * getters and setters, with no parcelling and no checks. Every field stays null or zero until it
 * is set.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params;

import java.util.HashSet;

/**
 * @description:创建退款所需参数
 */
public class RefundSubmitParams {
    /**
     * 业务类型
     */
    private int orderType;
    /**
     * 退款商品列表
     */
    private HashSet<RequestCalculateProductItemParams> refundGoodsList;
    /**
     * 退款具体原因
     */
    private String supplementReason;
    /**
     * 退款类型
     */
    private int refundType;
    /**
     * 退款原因细则图片
     */
    private String refundReasonImg;
    /**
     * 退款理由ID
     */
    private String refundReasonId;
    /**
     * 订单号
     */
    private String orderSn;
    /**
     * 退款金额
     */
    private int refundAmount;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public HashSet<RequestCalculateProductItemParams> getRefundGoodsList() {
        return refundGoodsList;
    }

    /**
     * The goods are kept in a HashSet, so items that are equal by
     * RequestCalculateProductItemParams's equals and hashCode count only once. The set passed in
     * is stored by reference and not copied.
     */
    public void setRefundGoodsList(HashSet<RequestCalculateProductItemParams> refundGoodsList) {
        this.refundGoodsList = refundGoodsList;
    }

    public String getSupplementReason() {
        return supplementReason;
    }

    public void setSupplementReason(String supplementReason) {
        this.supplementReason = supplementReason;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getRefundReasonImg() {
        return refundReasonImg;
    }

    public void setRefundReasonImg(String refundReasonImg) {
        this.refundReasonImg = refundReasonImg;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    /**
     * The amount is a whole int with no range check, so zero or negative values are stored exactly
     * as given.
     */
    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }
}
