/*
 * Holds a summary of one order as plain fields: shop, product and item count, prices, delivery
 * person and merchant contact details, and several status codes. Each field has a getter that
 * returns it as stored and a setter that overwrites it, with no checks, conversion or links
 * between fields. Instances carry no other state, and the methods may be called in any order.
 */
package com.zalnonex.app.pandah4a.model.order;

import java.io.Serializable;

/**
 * Implements Serializable with only instance fields that are neither static nor transient, so
 * every field below is part of the serialized form and renaming or retyping one changes what is
 * written.
 */
public class BottomOrderModel implements Serializable {

    /**
     * The creation time is kept as a String, and nothing here parses or validates it, so callers
     * get back exactly the text that was set.
     */
    private String createTime;
    private int deliveryType;
    private String deliverymanName;
    private String deliverymanPhone;
    private String deliverymanProfilePhoto;
    /**
     * Both prices are Strings and this class does no arithmetic on them; any comparison between
     * finalPrice and totalPrice must parse them first, and either may be null if never set.
     */
    private String finalPrice;
    private String fixpointName;
    /**
     * The int fields (itemCount, orderId, orderStatus, shopId and the others) default to 0 when
     * never set, while String fields default to null, so 0 cannot tell an unset value from a real
     * zero.
     */
    private int itemCount;
    private String merchantPhone;
    private String ops;
    /**
     * orderId and orderSn are stored separately, and setting one never updates the other.
     */
    private int orderId;
    private String orderSn;
    /**
     * orderStatus, orderStatusNew and orderStatusNewValue are three independent fields; nothing
     * here keeps the int code and its String value in step, so a caller that changes one must set
     * the others itself.
     */
    private int orderStatus;
    private int orderStatusNew;
    private String orderStatusNewValue;
    private int orderType;
    private String productName;
    private int shopId;
    private String shopLogo;
    private String shopName;
    private String totalPrice;

    /**
     * Like every getter in this class, this returns the field unchanged and may return null for a
     * String that was never set.
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliverymanName() {
        return deliverymanName;
    }

    public String getDeliverymanPhone() {
        return deliverymanPhone;
    }

    public String getDeliverymanProfilePhoto() {
        return deliverymanProfilePhoto;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFixpointName() {
        return fixpointName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getOps() {
        return ops;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getProductName() {
        return productName;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliverymanName(String deliverymanName) {
        this.deliverymanName = deliverymanName;
    }

    public void setDeliverymanPhone(String deliverymanPhone) {
        this.deliverymanPhone = deliverymanPhone;
    }

    public void setDeliverymanProfilePhoto(String deliverymanProfilePhoto) {
        this.deliverymanProfilePhoto = deliverymanProfilePhoto;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFixpointName(String fixpointName) {
        this.fixpointName = fixpointName;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setOps(String ops) {
        this.ops = ops;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
