/*
 * Pairs a platform order unique code with an integer WeChat pay type and moves them through a
 * Parcel. The two-argument constructor fills both values. The empty constructor leaves the code
 * null and the type 0. The Parcel constructor used by CREATOR reads the string and then the int,
 * in the same order writeToParcel writes them.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatExtraDataModel implements Parcelable {
    /**
     * 微信的payType
     */
    private int payType;
    /**
     * 平台下单唯一码
     */
    private String uniqueCode;

    /**
     * @param uniqueCode 平台下单唯一码
     * @param payType    微信的payType
     */
    public WechatExtraDataModel(String uniqueCode, int payType) {
        this.uniqueCode = uniqueCode;
        this.payType = payType;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String first, then int. The Parcel constructor depends on this order, and reversing it
        // on one side only would misread both values.
        dest.writeString(this.uniqueCode);
        dest.writeInt(this.payType);
    }

    public WechatExtraDataModel() {
    }

    protected WechatExtraDataModel(Parcel in) {
        this.uniqueCode = in.readString();
        this.payType = in.readInt();
    }

    public static final Parcelable.Creator<WechatExtraDataModel> CREATOR = new Parcelable.Creator<WechatExtraDataModel>() {
        @Override
        public WechatExtraDataModel createFromParcel(Parcel source) {
            return new WechatExtraDataModel(source);
        }

        @Override
        public WechatExtraDataModel[] newArray(int size) {
            return new WechatExtraDataModel[size];
        }
    };
}
