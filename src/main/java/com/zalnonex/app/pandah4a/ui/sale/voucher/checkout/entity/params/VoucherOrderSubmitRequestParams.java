/*
 * Request body for submitting a voucher order: the voucher serial, how many to buy, and the
 * buyer's calling code, mobile number and email. It is a plain holder filled through setters.
 * Every field is a reference type, so anything never set stays null rather than taking a default.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params;

/**
 * <p>
 * 提交兑换券订单 请求体
 */
public class VoucherOrderSubmitRequestParams {

    private String voucherSn;
    /**
     * An Integer rather than an int, so an unset count is null instead of 0.
     */
    private Integer buyNum;
    private String callingCode;
    private String mobile;
    private String consigneeEmail;

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getConsigneeEmail() {
        return consigneeEmail;
    }

    public void setConsigneeEmail(String consigneeEmail) {
        this.consigneeEmail = consigneeEmail;
    }
}
