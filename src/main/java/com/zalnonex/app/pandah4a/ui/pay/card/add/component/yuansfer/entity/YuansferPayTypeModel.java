/*
 * Holds the card data for the Yuansfer payment type: expiry date, security code and a UnionPay
 * flag, added to the base pay-type model. It is passed as a Parcelable. writeToParcel writes the
 * base-class part and then date, code and flag. The Parcel constructor reads them in the same
 * order. The boolean flag is stored as a single byte.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.yuansfer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

/**
 * Yuansfer 信用卡信息
 *
 */
public class YuansferPayTypeModel extends BasePayTypeModel {


    /**
     * Date of expiry
     */
    private String date;
    /**
     * cvc、cvv
     */
    private String cvcCode;
    /**
     * 是否为unionPay卡
     */
    private boolean unionPay;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCvcCode() {
        return cvcCode;
    }

    public void setCvcCode(String cvcCode) {
        this.cvcCode = cvcCode;
    }

    public boolean isUnionPay() {
        return unionPay;
    }

    public void setUnionPay(boolean unionPay) {
        this.unionPay = unionPay;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first to match super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.date);
        dest.writeString(this.cvcCode);
        // Parcel has no boolean writer used here, so the flag becomes a byte: true is written as 1
        // and false as 0.
        dest.writeByte(this.unionPay ? (byte) 1 : (byte) 0);
    }

    public YuansferPayTypeModel() {
    }

    /**
     * Reads base, date, code, then flag, matching the write order exactly.
     */
    protected YuansferPayTypeModel(Parcel in) {
        super(in);
        this.date = in.readString();
        this.cvcCode = in.readString();
        // Any non-zero byte is read as true; for example, a written 1 reads back as unionPay true
        // and a 0 as false.
        this.unionPay = in.readByte() != 0;
    }

    /**
     * The factory Android uses to rebuild this subclass from a parcel.
     */
    public static final Parcelable.Creator<YuansferPayTypeModel> CREATOR = new Parcelable.Creator<YuansferPayTypeModel>() {
        @Override
        public YuansferPayTypeModel createFromParcel(Parcel source) {
            return new YuansferPayTypeModel(source);
        }

        @Override
        public YuansferPayTypeModel[] newArray(int size) {
            return new YuansferPayTypeModel[size];
        }
    };
}
