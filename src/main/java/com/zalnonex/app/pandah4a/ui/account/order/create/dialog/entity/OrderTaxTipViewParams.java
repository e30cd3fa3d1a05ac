/*
 * Carries the tax amount, platform fee and an explanatory text into a dialog's view params,
 * keeping each amount both as a display string and as a long. Instances are filled through the
 * nested Builder, through setters, or rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the five fields in one shared order: three strings, then two longs.
 */
package com.zalnonex.app.pandah4a.ui.account.order.create.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderTaxTipViewParams extends BaseViewParams {

    private String taxRatePriceStr;

    /**
     * 平台费用.
     */
    private String platformFeeStr;

    /**
     * 文字说明.
     */
    private String taxContent;

    /**
     * Numeric counterparts of taxRatePriceStr and platformFeeStr; they stay 0 unless set by the
     * Builder, a setter or a Parcel.
     */
    private long taxRatePrice;
    private long platformFee;


    /**
     * Leaves the three strings null and both amounts 0 until setters are called.
     */
    public OrderTaxTipViewParams() {
    }

    /**
     * Copies the builder's five values at construction time, so later Builder setter calls do not
     * change this instance.
     */
    public OrderTaxTipViewParams(Builder builder) {
        this.taxRatePriceStr = builder.taxRatePriceStr;
        this.platformFeeStr = builder.platformFeeStr;
        this.platformFee = builder.platformFee;
        this.taxContent = builder.taxContent;
        this.taxRatePrice = builder.taxRatePrice;
    }

    public long getPlatformFee() {
        return platformFee;
    }

    public String getPlatformFeeStr() {
        return platformFeeStr;
    }

    public String getTaxContent() {
        return taxContent;
    }

    public long getTaxRatePrice() {
        return taxRatePrice;
    }

    public String getTaxRatePriceStr() {
        return taxRatePriceStr;
    }


    public void setPlatformFee(long platformFee) {
        this.platformFee = platformFee;
    }

    public void setPlatformFeeStr(String platformFeeStr) {
        this.platformFeeStr = platformFeeStr;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public void setTaxRatePrice(long taxRatePrice) {
        this.taxRatePrice = taxRatePrice;
    }

    public void setTaxRatePriceStr(String taxRatePriceStr) {
        this.taxRatePriceStr = taxRatePriceStr;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (taxRatePriceStr,
     * platformFeeStr, taxContent, taxRatePrice, platformFee); reordering one side without the
     * other would put values into the wrong fields.
     */
    protected OrderTaxTipViewParams(Parcel in) {
        taxRatePriceStr = in.readString();
        platformFeeStr = in.readString();
        taxContent = in.readString();
        taxRatePrice = in.readLong();
        platformFee = in.readLong();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays when the object is
     * unmarshalled.
     */
    public static final Parcelable.Creator<OrderTaxTipViewParams> CREATOR = new Parcelable.Creator<OrderTaxTipViewParams>() {
        @Override
        public OrderTaxTipViewParams createFromParcel(Parcel in) {
            return new OrderTaxTipViewParams(in);
        }

        @Override
        public OrderTaxTipViewParams[] newArray(int size) {
            return new OrderTaxTipViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor above.
        dest.writeString(taxRatePriceStr);
        dest.writeString(platformFeeStr);
        dest.writeString(taxContent);
        dest.writeLong(taxRatePrice);
        dest.writeLong(platformFee);
    }

    /**
     * Fields default to null and 0, so any value not set through a setter reaches the built params
     * as null or 0.
     */
    public static class Builder {

        private String taxRatePriceStr;
        private String platformFeeStr;
        private String taxContent;
        private long taxRatePrice;
        private long platformFee;


        public Builder setTaxRatePriceStr(String taxRatePriceStr) {
            this.taxRatePriceStr = taxRatePriceStr;
            return this;
        }

        public Builder setPlatformFeeStr(String platformFeeStr) {
            this.platformFeeStr = platformFeeStr;
            return this;
        }

        public Builder setTaxContent(String taxContent) {
            this.taxContent = taxContent;
            return this;
        }

        public Builder setTaxRatePrice(long taxRatePrice) {
            this.taxRatePrice = taxRatePrice;
            return this;
        }

        public Builder setPlatformFee(long platformFee) {
            this.platformFee = platformFee;
            return this;
        }

        /**
         * Despite its name, this is the build step: each call returns a new params object holding
         * the Builder's current values.
         */
        public OrderTaxTipViewParams builder() {
            return new OrderTaxTipViewParams(this);
        }
    }
}
