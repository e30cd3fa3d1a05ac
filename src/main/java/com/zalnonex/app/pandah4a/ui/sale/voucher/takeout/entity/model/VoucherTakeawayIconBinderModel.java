/*
 * Takeaway set-meal voucher display data that adds a count, two price strings and a
 * usage-threshold text to the base voucher info. A Builder is filled through chained setters, and
 * builder() hands it to the constructor, which lets the base class fill its part from the same
 * builder.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherBasicInfoBinderModel;

/**
 * 套餐外卖信息
 */
public class VoucherTakeawayIconBinderModel extends VoucherBasicInfoBinderModel {

    /**
     * 单张套餐券数量
     */
    private int perVoucherNum;

    /**
     * 订单总原价
     */
    private String totalOriginalPrice;

    /**
     * 订单总优惠价
     */
    private String totalSalePrice;

    /**
     * 单张套餐券使用门槛说明
     */
    private String voucherThresholdStr;

    /**
     * Copies this class's four values after super(builder) has filled the base fields; values
     * never set on the builder arrive as 0 or null.
     */
    public VoucherTakeawayIconBinderModel(Builder builder) {
        super(builder);
        this.perVoucherNum = builder.perVoucherNum;
        this.totalOriginalPrice = builder.totalOriginalPrice;
        this.totalSalePrice = builder.totalSalePrice;
        this.voucherThresholdStr = builder.voucherThresholdStr;
    }

    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public String getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public String getVoucherThresholdStr() {
        return voucherThresholdStr;
    }

    /**
     * These setters change a built model in place and do not affect the builder it came from.
     */
    public void setPerVoucherNum(int perVoucherNum) {
        this.perVoucherNum = perVoucherNum;
    }

    public void setTotalOriginalPrice(String totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public void setVoucherThresholdStr(String voucherThresholdStr) {
        this.voucherThresholdStr = voucherThresholdStr;
    }

    /**
     * Passes itself as the base builder's type argument and keeps its own copies of the four extra
     * values until builder() is called.
     */
    public static class Builder extends VoucherBasicInfoBinderModel.Builder<Builder> {

        /**
         * 单张套餐券数量
         */
        private int perVoucherNum;

        /**
         * 订单总原价
         */
        private String totalOriginalPrice;

        /**
         * 订单总优惠价
         */
        private String totalSalePrice;

        /**
         * 单张套餐券使用门槛说明
         */
        private String voucherThresholdStr;

        /**
         * Each call makes a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public VoucherTakeawayIconBinderModel builder() {
            return new VoucherTakeawayIconBinderModel(this);
        }

        /**
         * Returns this so calls can be chained before builder().
         */
        public Builder setPerVoucherNum(int perVoucherNum) {
            this.perVoucherNum = perVoucherNum;
            return this;
        }

        public Builder setTotalOriginalPrice(String totalOriginalPrice) {
            this.totalOriginalPrice = totalOriginalPrice;
            return this;
        }

        public Builder setTotalSalePrice(String totalSalePrice) {
            this.totalSalePrice = totalSalePrice;
            return this;
        }

        public Builder setVoucherThresholdStr(String voucherThresholdStr) {
            this.voucherThresholdStr = voucherThresholdStr;
            return this;
        }
    }
}
