/*
 * Mutable holder for payment request fields such as order number, amount, payment and system
 * types, verification token and id, city, country and card details, filled by setters and read by
 * getters on top of the fields inherited from BasePayRouterRequestParams. No setter validates or
 * converts its input, and the class itself declares no parceling code.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

public class BasePayRequestParams extends BasePayRouterRequestParams {

    private String                  orderSn;
    /**
     * Boxed Integer, so the amount stays null until set; getPaymentAmount returns that null, and
     * unboxing it into an int would throw NullPointerException.
     */
    private Integer                 paymentAmount;
    // 支付类型
    private int                     paymentType;
    // 系统类型
    private String                  sysType;
    // 账户验证token
    private String                  userVerifyToken;
    // 支付验证id
    private String                  authId;
    /**
     * Kept as a String rather than a boolean, so whatever text the caller sets is stored as is.
     */
    private String                  isSidePayment;
    // 多语言城市code
    private String                  cityId;
    // 是否Cba
    private int                     isCba;
    private String                  countryCode;
    // 卡类型
    private String                  cardType;
    // 发卡国家/地区二字码
    private String                  cardCountryCode;
    /**
     * Opaque String stored unchanged; nothing here reads or checks its content.
     */
    private String                  blackBox;
    /**
     * Nested parameter object that stays null unless setAppWalletInstallReq is called.
     */
    private AppWalletInstallReqParams appWalletInstallReq;

    public AppWalletInstallReqParams getAppWalletInstallReq() {
        return appWalletInstallReq;
    }

    public void setAppWalletInstallReq(AppWalletInstallReqParams appWalletInstallReq) {
        this.appWalletInstallReq = appWalletInstallReq;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * isCba is an int flag, 0 by default, rather than a boolean.
     */
    public int getIsCba() {
        return isCba;
    }

    public void setIsCba(int isCba) {
        this.isCba = isCba;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIsSidePayment() {
        return isSidePayment;
    }

    public void setIsSidePayment(String isSidePayment) {
        this.isSidePayment = isSidePayment;
    }

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * paymentType is a primitive int, so an unset type reads as 0, unlike the nullable
     * paymentAmount.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public String getUserVerifyToken() {
        return userVerifyToken;
    }

    public void setUserVerifyToken(String userVerifyToken) {
        this.userVerifyToken = userVerifyToken;
    }
}
