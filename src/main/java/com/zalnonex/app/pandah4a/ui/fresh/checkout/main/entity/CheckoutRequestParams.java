/*
 * A mutable holder of the values for a checkout request: delivery or pickup date, time and slot
 * ids, address, red-packet selections, pre-sale data, reserve info, remarks and tips. Every field
 * is a boxed or reference type, so a field that is never set stays null instead of taking a
 * default such as 0. Each setter returns this, so callers can chain calls to build the object in
 * one expression. The class has no logic of its own and no checks on its inputs.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.OrderReserveInfoBean;

/**
 * No constructor is declared, so new instances start with every field null.
 */
public class CheckoutRequestParams {
    /**
     * Id fields use Long rather than long, so "not chosen" is null instead of 0.
     */
    private Long addressId;
    private Integer deliverableAction;
    private String deliverableRemark;
    private String deliveryDate;
    private Long deliveryInTimeId;
    private Integer deliveryMethod;
    private String deliveryTime;
    private Long deliveryTimeId;
    /**
     * These flags are Integer, not boolean; the class puts no limit on which numbers they may
     * hold.
     */
    private Integer isConfirmAddress;
    private Integer isPfRedPacket;
    private Integer isPreSaleOrder;
    /**
     * The only nested object; its contents are defined by OrderReserveInfoBean.
     */
    private OrderReserveInfoBean orderReserveInfo;
    private String preSaleSendDate;
    private Long redPacketCouponUserId;
    private Long redPacketUserId;
    private String remark;
    private String takesDate;
    private String takesTime;
    private Long takesTimeId;
    private String tips;

    /**
     * Each getter returns the stored value as is, which is null for a field that was never set.
     */
    public Long getAddressId() {
        return addressId;
    }

    public Integer getDeliverableAction() {
        return deliverableAction;
    }

    public String getDeliverableRemark() {
        return deliverableRemark;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public Long getDeliveryInTimeId() {
        return deliveryInTimeId;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public Long getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public Integer getIsConfirmAddress() {
        return isConfirmAddress;
    }

    public Integer getIsPfRedPacket() {
        return isPfRedPacket;
    }

    public Integer getIsPreSaleOrder() {
        return isPreSaleOrder;
    }

    /**
     * Returns the same OrderReserveInfoBean instance that was passed to the setter, so changes
     * made through it show up here.
     */
    public OrderReserveInfoBean getOrderReserveInfo() {
        return orderReserveInfo;
    }

    public String getPreSaleSendDate() {
        return preSaleSendDate;
    }

    public Long getRedPacketCouponUserId() {
        return redPacketCouponUserId;
    }

    public Long getRedPacketUserId() {
        return redPacketUserId;
    }

    public String getRemark() {
        return remark;
    }

    public String getTakesDate() {
        return takesDate;
    }

    public String getTakesTime() {
        return takesTime;
    }

    public Long getTakesTimeId() {
        return takesTimeId;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Returning this allows chains such as new
     * CheckoutRequestParams().setAddressId(12L).setRemark("x"), which yields one object with both
     * fields set.
     */
    public CheckoutRequestParams setAddressId(Long addressId) {
        this.addressId = addressId;
        return this;
    }

    public CheckoutRequestParams setDeliverableAction(Integer deliverableAction) {
        this.deliverableAction = deliverableAction;
        return this;
    }

    public CheckoutRequestParams setDeliverableRemark(String deliverableRemark) {
        this.deliverableRemark = deliverableRemark;
        return this;
    }

    public CheckoutRequestParams setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        return this;
    }

    public CheckoutRequestParams setDeliveryInTimeId(Long deliveryInTimeId) {
        this.deliveryInTimeId = deliveryInTimeId;
        return this;
    }

    public CheckoutRequestParams setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public CheckoutRequestParams setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        return this;
    }

    /**
     * Setting a field again replaces the earlier value, and passing null clears it.
     */
    public CheckoutRequestParams setDeliveryTimeId(Long deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
        return this;
    }

    public CheckoutRequestParams setIsConfirmAddress(Integer isConfirmAddress) {
        this.isConfirmAddress = isConfirmAddress;
        return this;
    }

    public CheckoutRequestParams setIsPfRedPacket(Integer isPfRedPacket) {
        this.isPfRedPacket = isPfRedPacket;
        return this;
    }

    public CheckoutRequestParams setIsPreSaleOrder(Integer isPreSaleOrder) {
        this.isPreSaleOrder = isPreSaleOrder;
        return this;
    }

    /**
     * Keeps a reference to the caller's object; later changes to that bean are seen by this
     * request.
     */
    public CheckoutRequestParams setOrderReserveInfo(OrderReserveInfoBean orderReserveInfo) {
        this.orderReserveInfo = orderReserveInfo;
        return this;
    }

    public CheckoutRequestParams setPreSaleSendDate(String preSaleSendDate) {
        this.preSaleSendDate = preSaleSendDate;
        return this;
    }

    public CheckoutRequestParams setRedPacketCouponUserId(Long redPacketCouponUserId) {
        this.redPacketCouponUserId = redPacketCouponUserId;
        return this;
    }

    public CheckoutRequestParams setRedPacketUserId(Long redPacketUserId) {
        this.redPacketUserId = redPacketUserId;
        return this;
    }

    public CheckoutRequestParams setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public CheckoutRequestParams setTakesDate(String takesDate) {
        this.takesDate = takesDate;
        return this;
    }

    public CheckoutRequestParams setTakesTime(String takesTime) {
        this.takesTime = takesTime;
        return this;
    }

    public CheckoutRequestParams setTakesTimeId(Long takesTimeId) {
        this.takesTimeId = takesTimeId;
        return this;
    }

    /**
     * Like the other setters, stores the string unchecked, so empty or non-numeric text passes
     * through unchanged.
     */
    public CheckoutRequestParams setTips(String tips) {
        this.tips = tips;
        return this;
    }
}
