/*
 * Plain holder for the parameters that ask for a UDesk url: service type, unique code, business
 * type and an optional order number. It does not implement Parcelable, so it is built and used
 * within one component.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.entity;

public class UDeskUrlRequestParams {

    private int serviceType;
    private String uniqueCode;
    private String orderSn;
    private int businessType;

    /**
     * orderSn is left out of the constructor. It stays null unless setOrderSn is called, for
     * example when the request is about a particular order.
     */
    public UDeskUrlRequestParams(int serviceType, String uniqueCode, int businessType) {
        this.serviceType = serviceType;
        this.uniqueCode = uniqueCode;
        this.businessType = businessType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

}
