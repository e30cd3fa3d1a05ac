/*
 * Carries one order's display data as eight string fields: an image reference, the order number
 * and prepared text for product, purchase detail, order number, remarks, address remark and
 * creation time. It moves them through a Parcel so the object can be nested in
 * PandaCustomMsgModel. writeToParcel and the Parcel constructor handle the eight strings in the
 * same fixed order.
 */
package com.hyphenate.easeui.hungrypanda.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PandaOrderInfoModel implements Parcelable {
    private String productImg;
    /**
     * orderSn and orderSnStr are independent fields, so setting one leaves the other unchanged.
     */
    private String orderSn;
    private String productNameStr;
    private String buyDetailStr;
    private String orderSnStr;
    private String orderRemarkStr;
    private String addressRemarkStr;
    private String createTimeStr;

    /**
     * Every field starts null. writeString and readString carry null through unchanged, so a
     * partly filled model still round-trips.
     */
    public PandaOrderInfoModel() {
    }

    public String getAddressRemarkStr() {
        return this.addressRemarkStr;
    }

    public String getBuyDetailStr() {
        return this.buyDetailStr;
    }

    public String getCreateTimeStr() {
        return this.createTimeStr;
    }

    public String getOrderRemarkStr() {
        return this.orderRemarkStr;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public String getOrderSnStr() {
        return this.orderSnStr;
    }

    public String getProductImg() {
        return this.productImg;
    }

    public String getProductNameStr() {
        return this.productNameStr;
    }

    public void setAddressRemarkStr(String addressRemarkStr) {
        this.addressRemarkStr = addressRemarkStr;
    }

    public void setBuyDetailStr(String buyDetailStr) {
        this.buyDetailStr = buyDetailStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setOrderRemarkStr(String orderRemarkStr) {
        this.orderRemarkStr = orderRemarkStr;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderSnStr(String orderSnStr) {
        this.orderSnStr = orderSnStr;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductNameStr(String productNameStr) {
        this.productNameStr = productNameStr;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * All eight strings go out in declaration order, and the constructor below reads them back the
     * same way. To add a field, insert it at the same position in both places, or every later
     * field would shift by one.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.productImg);
        parcel.writeString(this.orderSn);
        parcel.writeString(this.productNameStr);
        parcel.writeString(this.buyDetailStr);
        parcel.writeString(this.orderSnStr);
        parcel.writeString(this.orderRemarkStr);
        parcel.writeString(this.addressRemarkStr);
        parcel.writeString(this.createTimeStr);
    }

    protected PandaOrderInfoModel(Parcel parcel) {
        this.productImg = parcel.readString();
        this.orderSn = parcel.readString();
        this.productNameStr = parcel.readString();
        this.buyDetailStr = parcel.readString();
        this.orderSnStr = parcel.readString();
        this.orderRemarkStr = parcel.readString();
        this.addressRemarkStr = parcel.readString();
        this.createTimeStr = parcel.readString();
    }

    /**
     * This is the creator that readParcelable in PandaCustomMsgModel reaches through this class's
     * loader to rebuild nested order info.
     */
    public static final Creator<PandaOrderInfoModel> CREATOR = new Creator<PandaOrderInfoModel>() {
        public PandaOrderInfoModel createFromParcel(Parcel parcel) {
            return new PandaOrderInfoModel(parcel);
        }

        public PandaOrderInfoModel[] newArray(int size) {
            return new PandaOrderInfoModel[size];
        }
    };
}
