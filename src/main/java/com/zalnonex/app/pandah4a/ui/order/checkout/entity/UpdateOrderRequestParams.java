/*
 * Holds the values sent after a payment to update the order: the combined order serial, pay type
 * and channel, the channel's record id, the member buy type and an automatic payment record id. It
 * is a plain holder with paired getters and setters and no checks, so whatever a caller sets is
 * passed on unchanged.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

/**
 * 支付后调用的参数
 */
public class UpdateOrderRequestParams {
    /**
     * 支付记录id
     */
    private String orderCombinedSn;

    /**
     * 支付类型
     */
    private Integer payType;

    /**
     * 支付渠道（Google pay 传card）
     */
    private String payChannel;
    
    /**
     * 支付单号
     */
    private String channelRecordId;

    /**
     * 会员购买类型 0 未知，1 仅购买会员费用并抵扣，2 仅抵购买会员费用抵扣差价，剩余双方分别总价抵扣，3 会员费用及差价都抵扣
     */
    private Integer memberBuyType;
    
    /**
     *自动扣款记录id
     */
    private Long automaticPayBizRecordId;

    public String getOrderCombinedSn() {
        return orderCombinedSn;
    }

    public void setOrderCombinedSn(String orderCombinedSn) {
        this.orderCombinedSn = orderCombinedSn;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getChannelRecordId() {
        return channelRecordId;
    }

    public void setChannelRecordId(String channelRecordId) {
        this.channelRecordId = channelRecordId;
    }

    /**
     * Returns the boxed code exactly as set. It stays null until setMemberBuyType is called, so a
     * caller that unboxes it to an int must handle null first.
     */
    public Integer getMemberBuyType() {
        return memberBuyType;
    }

    public void setMemberBuyType(Integer memberBuyType) {
        this.memberBuyType = memberBuyType;
    }

    public Long getAutomaticPayBizRecordId() {
        return automaticPayBizRecordId;
    }

    public void setAutomaticPayBizRecordId(Long automaticPayBizRecordId) {
        this.automaticPayBizRecordId = automaticPayBizRecordId;
    }
}
