/*
 * A card payment model that can be passed between components through a Parcel. On top of the
 * fields of BasePayTypeModel it adds an expiry date string, a CVC code and a union-pay flag.
 * Instances come from the nested Builder or from a Parcel through CREATOR. The base class always
 * handles its own fields first, then this class adds its three.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity.model;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

import android.os.Parcel;
import android.os.Parcelable;

public class YuansferPayTypeModel extends BasePayTypeModel {


    /**
     * Android rebuilds the model from a Parcel through this creator, which hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<YuansferPayTypeModel> CREATOR = new Creator<YuansferPayTypeModel>() {
        @Override
        public YuansferPayTypeModel createFromParcel(Parcel in) {
            return new YuansferPayTypeModel(in);
        }

        @Override
        public YuansferPayTypeModel[] newArray(int size) {
            return new YuansferPayTypeModel[size];
        }
    };
    private String date;
    private String cvcCode;
    private boolean unionPay;

    /**
     * Leaves date and cvcCode null and unionPay false.
     */
    public YuansferPayTypeModel() {
    }

    public String getCvcCode() {
        return cvcCode;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public boolean isUnionPay() {
        return unionPay;
    }

    public void setCvcCode(String cvcCode) {
        this.cvcCode = cvcCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUnionPay(boolean unionPay) {
        this.unionPay = unionPay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first and read first by super(in), so the order here must
        // match the Parcel constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeString(this.cvcCode);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.unionPay ? (byte) 1 : (byte) 0);
    }

    public YuansferPayTypeModel(Builder builder) {
        super(builder);
        this.date = builder.date;
        this.cvcCode = builder.cvcCode;
        this.unionPay = builder.isUnionPay;
    }

    protected YuansferPayTypeModel(Parcel in) {
        super(in);
        this.date = in.readString();
        this.cvcCode = in.readString();
        // Any nonzero byte reads back as true.
        this.unionPay = in.readByte() != 0;
    }

    /**
     * Extends the base builder with itself as the type parameter, so the shared setters also
     * return this Builder for chaining.
     */
    public static class Builder extends BasePayTypeModel.Builder<Builder> {
        private String date;
        private String cvcCode;
        private boolean isUnionPay;

        /**
         * Each call makes a new model from the current values, and the builder is not reset, so
         * repeated calls give models with equal fields.
         */
        public YuansferPayTypeModel builder() {
            return new YuansferPayTypeModel(this);
        }

        public Builder setCvcCode(String cvcCode) {
            this.cvcCode = cvcCode;
            return this;
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setUnionPay(boolean unionPay) {
            this.isUnionPay = unionPay;
            return this;
        }
    }
}
