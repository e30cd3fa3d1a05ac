/*
 * Holds the IM group id, merchant IM id and order number as plain mutable fields. They are read
 * and written only through getters and setters, with no validation, and any field left unset stays
 * null.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.entity.params;

public class MessageTipQuickRequestParams {

    private String imGroupId;

    private String merchantImId;

    private String orderSn;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getMerchantImId() {
        return merchantImId;
    }

    public void setMerchantImId(String merchantImId) {
        this.merchantImId = merchantImId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

}
