/*
 * Holds the values that describe one shop order for the order-creation screens. An instance is
 * either assembled by the nested Builder, whose build() copies its eight collected values in
 * through the static apply helpers, or changed field by field through setters. The Builder has no
 * orderVirtualParam, saType or tablewareCount, so after build() these stay null or 0 until their
 * setters are called. reset() clears the order-specific state so the same instance can be reused,
 * but it keeps shopId and saType.
 */
package com.zalnonex.app.pandah4a.ui.order.create.business.entity;

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;

public class ShopOrderVirtualParamsModel {

    /**
     * Not part of the Builder; set only through setOrderVirtualParam and cleared to null by reset.
     */
    private CreateOrderRequestParam orderVirtualParam;

    private long shopId;

    private int sourceType;

    private String orderSn;

    private String fixPointId;

    private String fixPointTimeId;

    private int isTomorrow;

    private int isShowSelfCollection4Order;

    private MemberBuyDetailOrderShowResBean orderPaymentCombinedBean;

    /**
     * Not part of the Builder and not touched by reset, so a value set once survives later resets.
     */
    private int saType;

    /**
     * Starts at 0 after build and is set back to 0 by reset.
     */
    private int tablewareCount;

    /**
     * Collects values before the model exists; any setter not called leaves 0 for the numbers and
     * null for the String and bean fields. Each setter returns the same Builder so calls chain,
     * and build() can be called again to get a further, separate model with the same values.
     */
    public static class Builder {
        private long shopId;
        private int sourceType;
        private String orderSn;
        private String fixPointId;
        private String fixPointTimeId;
        private int isTomorrow;
        private int isShowSelfCollection4Order;
        private MemberBuyDetailOrderShowResBean orderPaymentCombinedBean;

        public Builder setShopId(long shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public Builder setFixPointId(String fixPointId) {
            this.fixPointId = fixPointId;
            return this;
        }

        public Builder setFixPointTimeId(String fixPointTimeId) {
            this.fixPointTimeId = fixPointTimeId;
            return this;
        }

        public Builder setIsTomorrow(int isTomorrow) {
            this.isTomorrow = isTomorrow;
            return this;
        }

        public Builder setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
            this.isShowSelfCollection4Order = isShowSelfCollection4Order;
            return this;
        }

        public Builder setOrderPaymentCombinedBean(MemberBuyDetailOrderShowResBean orderPaymentCombinedBean) {
            this.orderPaymentCombinedBean = orderPaymentCombinedBean;
            return this;
        }

        /**
         * Creates a fresh model on each call and assigns every collected field through its apply
         * helper; the bean is passed by reference, so models built from one Builder share the same
         * bean object.
         */
        public ShopOrderVirtualParamsModel build() {
            ShopOrderVirtualParamsModel newObj = new ShopOrderVirtualParamsModel();
            applyShopId(newObj, shopId);
            applySourceType(newObj, sourceType);
            applyOrderSn(newObj, orderSn);
            applyFixPointId(newObj, fixPointId);
            applyFixPointTimeId(newObj, fixPointTimeId);
            applyIsTomorrow(newObj, isTomorrow);
            applyIsShowSelfCollection4Order(newObj, isShowSelfCollection4Order);
            applyOrderPaymentCombinedBean(newObj, orderPaymentCombinedBean);
            return newObj;
        }
    }

    /**
     * The apply helpers are static and package-private, so the nested Builder and other classes in
     * this package can write a field of any instance directly without the public setters.
     */
    static void applyShopId(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, long shopId) {
        shopOrderVirtualParamsModel.shopId = shopId;
    }

    static void applySourceType(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, int sourceType) {
        shopOrderVirtualParamsModel.sourceType = sourceType;
    }

    static void applyOrderSn(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, String orderSn) {
        shopOrderVirtualParamsModel.orderSn = orderSn;
    }

    static void applyFixPointId(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, String fixPointId) {
        shopOrderVirtualParamsModel.fixPointId = fixPointId;
    }

    static void applyFixPointTimeId(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, String fixPointTimeId) {
        shopOrderVirtualParamsModel.fixPointTimeId = fixPointTimeId;
    }

    static void applyIsTomorrow(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, int isTomorrow) {
        shopOrderVirtualParamsModel.isTomorrow = isTomorrow;
    }

    static void applyIsShowSelfCollection4Order(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, int isShowSelfCollection4Order) {
        shopOrderVirtualParamsModel.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    static void applyOrderPaymentCombinedBean(ShopOrderVirtualParamsModel shopOrderVirtualParamsModel, MemberBuyDetailOrderShowResBean orderPaymentCombinedBean) {
        shopOrderVirtualParamsModel.orderPaymentCombinedBean = orderPaymentCombinedBean;
    }

    public String getFixPointId() {
        return fixPointId;
    }

    public String getFixPointTimeId() {
        return fixPointTimeId;
    }

    public int getIsShowSelfCollection4Order() {
        return isShowSelfCollection4Order;
    }

    public int getIsTomorrow() {
        return isTomorrow;
    }

    public MemberBuyDetailOrderShowResBean getOrderPaymentCombinedBean() {
        return orderPaymentCombinedBean;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public CreateOrderRequestParam getOrderVirtualParam() {
        return orderVirtualParam;
    }

    public int getSaType() {
        return saType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getTablewareCount() {
        return tablewareCount;
    }

    /**
     * Prepares the instance for another order without rebuilding it. After reset the three String
     * fields read as empty strings, while on a freshly built model an unset one reads as null, so
     * a null check gives different answers in the two cases.
     */
    public void reset() {
        this.orderVirtualParam = null;
        this.sourceType = 0;
        this.orderSn = "";
        this.fixPointId = "";
        this.fixPointTimeId = "";
        this.isTomorrow = 0;
        this.isShowSelfCollection4Order = 0;
        this.orderPaymentCombinedBean = null;
        this.tablewareCount = 0;
    }

    public void setFixPointId(String fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setFixPointTimeId(String fixPointTimeId) {
        this.fixPointTimeId = fixPointTimeId;
    }

    public void setIsShowSelfCollection4Order(int isShowSelfCollection4Order) {
        this.isShowSelfCollection4Order = isShowSelfCollection4Order;
    }

    public void setIsTomorrow(int isTomorrow) {
        this.isTomorrow = isTomorrow;
    }

    public void setOrderPaymentCombinedBean(MemberBuyDetailOrderShowResBean orderPaymentCombinedBean) {
        this.orderPaymentCombinedBean = orderPaymentCombinedBean;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderVirtualParam(CreateOrderRequestParam orderVirtualParam) {
        this.orderVirtualParam = orderVirtualParam;
    }

    /**
     * Unlike the other setters this returns the model itself, so it can be chained with further
     * calls.
     */
    public ShopOrderVirtualParamsModel setSaType(int saType) {
        this.saType = saType;
        return this;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTablewareCount(int tablewareCount) {
        this.tablewareCount = tablewareCount;
    }
}
