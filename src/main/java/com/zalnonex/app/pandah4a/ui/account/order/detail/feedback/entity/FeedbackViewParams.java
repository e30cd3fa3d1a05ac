/*
 * Carries order, shop and delivery details for the order feedback screen as an Android Parcelable.
 * Callers fill it through the no-argument constructor and setters. writeToParcel flattens it, and
 * CREATOR rebuilds it through the protected Parcel constructor. Both must handle the ten fields in
 * the same sequence, because a Parcel is read by position and keeps no field names.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.feedback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 订单反馈。View 层 跳转入参
 */
public class FeedbackViewParams extends BaseViewParams {
    private String orderSn;
    /**
     * When no setter is called, both int fields keep their default of 0, and that 0 is written and
     * read back like any other value.
     */
    private int orderId;
    private int deliveryType;
    private String shopName;
    private String orderTimeStr;
    private String shopLogo;
    private String deliveryPhone;
    private String deliveryName;
    private String deliveryUserImg;
    private String shopServicePhone;

    /**
     * Leaves every field at its default: null for the strings and 0 for orderId and deliveryType.
     */
    public FeedbackViewParams() {
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    /**
     * Android rebuilds instances through this static field. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<FeedbackViewParams> CREATOR = new Parcelable.Creator<FeedbackViewParams>() {
        @Override
        public FeedbackViewParams createFromParcel(Parcel parcel) {
            return new FeedbackViewParams(parcel);
        }

        @Override
        public FeedbackViewParams[] newArray(int size) {
            return new FeedbackViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass state is written first, so it sits at the start of the Parcel, ahead of this
        // class's own fields.
        super.writeToParcel(parcel, i);
        // writeString accepts null and readString then returns null, so unset strings round-trip
        // as null.
        parcel.writeString(this.orderSn);
        parcel.writeInt(this.orderId);
        parcel.writeInt(this.deliveryType);
        parcel.writeString(this.shopName);
        parcel.writeString(this.orderTimeStr);
        parcel.writeString(this.shopLogo);
        parcel.writeString(this.deliveryPhone);
        parcel.writeString(this.deliveryName);
        parcel.writeString(this.deliveryUserImg);
        parcel.writeString(this.shopServicePhone);
    }

    protected FeedbackViewParams(Parcel parcel) {
        // Reads follow the exact order of writeToParcel: orderSn, orderId, deliveryType, then the
        // seven strings from shopName to shopServicePhone. Swapping any two reads would put values
        // into the wrong fields, or read an int as a string.
        this.orderSn = parcel.readString();
        this.orderId = parcel.readInt();
        this.deliveryType = parcel.readInt();
        this.shopName = parcel.readString();
        this.orderTimeStr = parcel.readString();
        this.shopLogo = parcel.readString();
        this.deliveryPhone = parcel.readString();
        this.deliveryName = parcel.readString();
        this.deliveryUserImg = parcel.readString();
        this.shopServicePhone = parcel.readString();
    }
}
