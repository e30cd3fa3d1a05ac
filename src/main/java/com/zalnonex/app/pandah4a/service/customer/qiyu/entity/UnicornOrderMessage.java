package com.zalnonex.app.pandah4a.service.customer.qiyu.entity;

/**
 * 七鱼客服自定义订单消息: the order card sent into the Qiyu service chat as an app custom message
 * (UnicornMessageBuilder.buildAppCustomMessage), one field per order value the card shows.
 */
public class UnicornOrderMessage {

    private int orderId;
    private String orderSn;
    private int shopId;
    private String shopName;
    private String shopLogo;
    private String totalPrice;
    private String finalPrice;
    private int itemCount;
    private String createTime;
    private int orderStatusNew;
    private String orderStatusNewValue;
    private String merchantPhone;
    private String deliverymanPhone;
    private String productName;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderStatusNew() {
        return orderStatusNew;
    }

    public void setOrderStatusNew(int orderStatusNew) {
        this.orderStatusNew = orderStatusNew;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public String getDeliverymanPhone() {
        return deliverymanPhone;
    }

    public void setDeliverymanPhone(String deliverymanPhone) {
        this.deliverymanPhone = deliverymanPhone;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
