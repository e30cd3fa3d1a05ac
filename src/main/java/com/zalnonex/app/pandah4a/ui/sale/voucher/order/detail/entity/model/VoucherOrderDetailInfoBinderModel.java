/*
 * Holds the order information row of a voucher order detail. It carries the order number, order
 * and pay times, contact mobile and calling code, entity count, status, currency and several
 * amounts. It is built through its nested Builder, whose builder() passes itself to the
 * constructor, and the constructor copies each field through the Builder's static accessors.
 * Unlike the basic row model, this Builder does not extend a parent builder and the constructor
 * passes nothing to super, so BaseVoucherBinderModel's no-argument constructor runs. Every field
 * also has a public setter, so values can still change after building.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.BaseVoucherBinderModel;

public class VoucherOrderDetailInfoBinderModel extends BaseVoucherBinderModel {
    private String orderSn;
    private String orderTimeStr;
    private String mobile;
    /**
     * entityNum is an int count that is set directly and not derived from any list.
     */
    private int entityNum;
    /**
     * callingCode is stored apart from mobile. Anyone who shows or dials the number has to combine
     * the two.
     */
    private String callingCode;

    /** 总金额 */
    private String orderAmount;

    private String payTimeStr;

    /** 实付金额 */
    private int payAmount;

    /** 商品金额 */
    private String goodsAmount;

    /**
     * orderStatus is a plain int with no values defined here. Of the amounts, orderAmount and
     * goodsAmount are strings, while payAmount, totalTaxAmount and pendingPayAmount are ints, so
     * code that shows or compares them must handle the two groups differently. Nothing here
     * converts between them or ties them to currency.
     */
    private int orderStatus;

    /** 总税额 */
    private int totalTaxAmount;
    /** 待支付金额 */
    private int pendingPayAmount;
    /** 币种代号 */
    private String currency;
    /**
     * The getters and setters below are plain field access with no checks, so null strings and
     * zero or negative amounts pass through unchanged.
     */
    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getEntityNum() {
        return entityNum;
    }

    public void setEntityNum(int entityNum) {
        this.entityNum = entityNum;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTotalTaxAmount() {
        return totalTaxAmount;
    }

    public void setTotalTaxAmount(int totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }

    public int getPendingPayAmount() {
        return pendingPayAmount;
    }

    public void setPendingPayAmount(int pendingPayAmount) {
        this.pendingPayAmount = pendingPayAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Copies all thirteen builder fields. A field added to the Builder must be copied here too, or
     * the built model keeps its default of null or 0.
     */
    public VoucherOrderDetailInfoBinderModel(Builder builder) {
        orderSn = Builder.getOrderSn(builder);
        orderTimeStr = Builder.getOrderTimeStr(builder);
        mobile = Builder.getMobile(builder);
        entityNum = Builder.getEntityNum(builder);
        callingCode = Builder.getCallingCode(builder);
        orderAmount = Builder.getOrderAmount(builder);
        payTimeStr = Builder.getPayTimeStr(builder);
        payAmount = Builder.getPayAmount(builder);
        goodsAmount = Builder.getGoodsAmount(builder);
        orderStatus = Builder.getOrderStatus(builder);
        totalTaxAmount = Builder.getTotalTaxAmount(builder);
        pendingPayAmount = Builder.getPendingPayAmount(builder);
        currency = Builder.getCurrency(builder);
    }

    /**
     * Mirrors the model's fields one to one, and its setters return this so calls can be chained.
     * Unset fields leave the model at null or 0; for example, a Builder given only setOrderSn
     * yields payAmount 0 and currency null.
     */
    public static class Builder {
        private String orderSn;
        private String orderTimeStr;
        private String mobile;
        private int entityNum;
        private String callingCode;

        /** 总额 */
        private String orderAmount;

        private String payTimeStr;

        /** 实付金额 */
        private int payAmount;

        /** 商品金额 */
        private String goodsAmount;

        private int orderStatus;

        /** 总税额 */
        private int totalTaxAmount;
        /** 待支付金额 */
        private int pendingPayAmount;
        /** 币种代号 */
        private String currency;

        public Builder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public Builder setOrderTimeStr(String orderTimeStr) {
            this.orderTimeStr = orderTimeStr;
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setEntityNum(int entityNum) {
            this.entityNum = entityNum;
            return this;
        }

        public Builder setCallingCode(String callingCode) {
            this.callingCode = callingCode;
            return this;
        }

        public Builder setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
            return this;
        }

        public Builder setPayTimeStr(String payTimeStr) {
            this.payTimeStr = payTimeStr;
            return this;
        }

        public Builder setPayAmount(int payAmount) {
            this.payAmount = payAmount;
            return this;
        }

        public Builder setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
            return this;
        }

        public Builder setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        /**
         * totalTaxAmount and pendingPayAmount are separate inputs. The builder does not derive
         * them from payAmount or orderAmount, so callers must keep them consistent.
         */
        public Builder setTotalTaxAmount(int totalTaxAmount) {
            this.totalTaxAmount = totalTaxAmount;
            return this;
        }


        public Builder setPendingPayAmount(int pendingPayAmount) {
            this.pendingPayAmount = pendingPayAmount;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Each call makes a new model from the builder's current values, so changing the builder
         * later does not alter models already built.
         */
        public VoucherOrderDetailInfoBinderModel builder() {
            return new VoucherOrderDetailInfoBinderModel(this);
        }

        /**
         * Package-private static accessors through which the model's constructor reads the
         * Builder's fields.
         */
        static String getOrderSn(Builder builder) {
            return builder.orderSn;
        }

        static String getOrderTimeStr(Builder builder) {
            return builder.orderTimeStr;
        }

        static String getMobile(Builder builder) {
            return builder.mobile;
        }

        static int getEntityNum(Builder builder) {
            return builder.entityNum;
        }

        static String getCallingCode(Builder builder) {
            return builder.callingCode;
        }

        static String getOrderAmount(Builder builder) {
            return builder.orderAmount;
        }

        static String getPayTimeStr(Builder builder) {
            return builder.payTimeStr;
        }

        static int getPayAmount(Builder builder) {
            return builder.payAmount;
        }

        static String getGoodsAmount(Builder builder) {
            return builder.goodsAmount;
        }

        static int getOrderStatus(Builder builder) {
            return builder.orderStatus;
        }

        static int getTotalTaxAmount(Builder builder) {
            return builder.totalTaxAmount;
        }

        static int getPendingPayAmount(Builder builder) {
            return builder.pendingPayAmount;
        }

        static String getCurrency(Builder builder) {
            return builder.currency;
        }
    }
}
