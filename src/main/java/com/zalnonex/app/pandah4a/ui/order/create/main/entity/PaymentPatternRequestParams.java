/*
 * Mutable holder for the parameters of a payment-pattern request, with a getter and setter for
 * each field and no validation. Boxed fields stay null until they are set. The primitive
 * paymentType and orderPrice stay 0, so an unset value cannot be told apart from an explicit 0.
 * paltform starts as "2" unless a setter changes it. The nested wallet-install object is stored
 * and returned by reference.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

public class PaymentPatternRequestParams {
    //取餐类型 1配送  2自取
    private Integer deliveryType;
    //选中种类
    private Integer selectedCardType;
    //支付方式
    private int paymentType;
    /**
     * Boxed, so it stays null until setShopId is called.
     */
    private Long shopId;
    //有没有会员
    private Integer hasMemberCombined;
    //是否自动续费(true：自动续费，false：不需要自动续费)
    private Boolean autoRenew;
    /**
     * Defaults to "2" and is replaced only by setPaltform; the field and accessor names are
     * spelled this way.
     */
    private String paltform = "2";
    //支付调取页面
    private String sourcePage;
    /**
     * Nested parameter object held by reference, so changes made to it after it is set are visible
     * through this request.
     */
    private AppWalletInstallReqParams appWalletInstallReq;
    /**
     * Has no default and stays null until set.
     */
    private String version;
    //续费价格
    private Double renewPrice;
    /**
     * Primitive, so it defaults to 0 until set; the unit of the value is not defined here.
     */
    private long orderPrice;
    //订单编号
    private String orderSn;

    /**
     * Returns the stored object itself, not a copy, or null if it was never set.
     */
    public AppWalletInstallReqParams getAppWalletInstallReq() {
        return appWalletInstallReq;
    }

    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public Integer getHasMemberCombined() {
        return hasMemberCombined;
    }

    /**
     * Returns 0 when setOrderPrice was never called.
     */
    public long getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Returns "2" unless setPaltform replaced it.
     */
    public String getPaltform() {
        return paltform;
    }

    /**
     * Returns 0 when setPaymentType was never called, because the field is a primitive int.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public Double getRenewPrice() {
        return renewPrice;
    }

    public Integer getSelectedCardType() {
        return selectedCardType;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Stores the given reference as is, and null is accepted.
     */
    public void setAppWalletInstallReq(AppWalletInstallReqParams appWalletInstallReq) {
        this.appWalletInstallReq = appWalletInstallReq;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setHasMemberCombined(Integer hasMemberCombined) {
        this.hasMemberCombined = hasMemberCombined;
    }

    public void setOrderPrice(long orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaltform(String paltform) {
        this.paltform = paltform;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setRenewPrice(Double renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setSelectedCardType(Integer selectedCardType) {
        this.selectedCardType = selectedCardType;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
