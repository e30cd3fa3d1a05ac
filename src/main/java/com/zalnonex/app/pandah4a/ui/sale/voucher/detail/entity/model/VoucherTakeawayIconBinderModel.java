/*
 * Row model for a takeaway voucher row: the parent's basic voucher info plus a per-voucher count,
 * total original and sale prices, and a threshold text. Values are gathered on the nested Builder
 * and copied once into the model by builder(), and the setters allow later edits on the model
 * itself.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

public class VoucherTakeawayIconBinderModel extends VoucherBasicInfoBinderModel {

    /**
     * Prices and the threshold are kept as ready-made strings, and no arithmetic is done on them
     * here; perVoucherNum is 0 when never set.
     */
    private int perVoucherNum;
    private String totalOriginalPrice;
    private String totalSalePrice;
    private String voucherThresholdStr;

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
     * Passing Builder as its own type argument types the parent builder against this subclass, so
     * parent and own setters can share one chain.
     */
    public static class Builder extends VoucherBasicInfoBinderModel.Builder<Builder> {
        private int perVoucherNum;
        private String totalOriginalPrice;
        private String totalSalePrice;
        private String voucherThresholdStr;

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

        /**
         * Changing the Builder after this call does not alter the returned model.
         */
        public VoucherTakeawayIconBinderModel builder() {
            return new VoucherTakeawayIconBinderModel(this);
        }
    }
}
