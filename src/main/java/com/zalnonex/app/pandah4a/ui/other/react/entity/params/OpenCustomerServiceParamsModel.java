/*
 * Plain mutable bean holding a business type, a service type and a nested order block with
 * creation time, order number and view-status text. Unlike the neighbouring models it has no
 * Parcel support, only getters, setters and no-arg constructors, so it is passed around as an
 * object reference.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

public class OpenCustomerServiceParamsModel {
    /**
     * businessType and serviceType are ints with no range checks and default to 0 until set.
     */
    private int businessType;
    private OpenCustomerServiceOrderParams orderParams;
    private int serviceType;

    public int getBusinessType() {
        return this.businessType;
    }

    public OpenCustomerServiceOrderParams getOrderParams() {
        return this.orderParams;
    }

    public int getServiceType() {
        return this.serviceType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setOrderParams(OpenCustomerServiceOrderParams orderParams) {
        this.orderParams = orderParams;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * OpenCustomerServiceParamsModel and Java code must create it through an outer instance, as in
     * outer.new OpenCustomerServiceOrderParams().
     */
    public class OpenCustomerServiceOrderParams {
        /**
         * All three fields are kept exactly as set; nothing here parses or formats the time or
         * status text.
         */
        private String createTimeStr;
        private String orderSn;
        private String orderViewStatusStr;

        public String getCreateTimeStr() {
            return this.createTimeStr;
        }

        public String getOrderSn() {
            return this.orderSn;
        }

        public String getOrderViewStatusStr() {
            return this.orderViewStatusStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setOrderViewStatusStr(String orderViewStatusStr) {
            this.orderViewStatusStr = orderViewStatusStr;
        }

        public OpenCustomerServiceOrderParams() {
        }
    }

    public OpenCustomerServiceParamsModel() {
    }
}
