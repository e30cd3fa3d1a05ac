/*
 * Row model for the voucher amount row: the shared basic voucher info from its parent plus a
 * time-tip text, created through a chained Builder.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

public class VoucherMoneyBinderModel extends VoucherBasicInfoBinderModel {

    private String timeTipStr;

    public VoucherMoneyBinderModel(Builder builder) {
        super(builder);
        this.timeTipStr = builder.timeTipStr;
    }

    public String getTimeTipStr() {
        return timeTipStr;
    }

    public void setTimeTipStr(String timeTipStr) {
        this.timeTipStr = timeTipStr;
    }

    public static class Builder extends VoucherBasicInfoBinderModel.Builder<Builder> {
        private String timeTipStr;

        public Builder setTimeTipStr(String timeTipStr) {
            this.timeTipStr = timeTipStr;
            return this;
        }

        /**
         * Build step: each call makes a new model holding the Builder's current values.
         */
        public VoucherMoneyBinderModel builder() {
            return new VoucherMoneyBinderModel(this);
        }
    }
}
