/*
 * Parcelable view parameters for the complaint screen, filled by BusinessFeedback from an order
 * detail. The object holds order identity, shop and courier display data. writeToParcel appends
 * these fields after BaseViewParams' own data, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads the fields back in the order they were written.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @description: 投诉参数
 */

public class FeedbackViewParams extends BaseViewParams {

    /**
     * Order number string copied from the order info section.
     */
    private String orderSn;

    /**
     * Numeric order id, taken from the order info after ToolNumber.toInt conversion.
     */
    private int orderId;

    /**
     * Delivery type code copied unchanged from the order info.
     */
    private int deliveryType;

    /**
     * 商铺名
     */
    private String shopName;
    /**
     * 订单时间
     */
    private String orderTimeStr;

    /**
     * 商铺logo
     */
    private String shopLogo;
    /**
     * 配送员电话
     */
    private String deliveryPhone;
    /**
     * 配送员姓名
     */
    private String deliveryName;
    /**
     * 配送员头像
     */
    private String deliveryUserImg;
    /**
     * 商家电话号码
     */
    private String shopServicePhone;

    /**
     * Holds the order view status display string (getOrderViewStatusStr), not a numeric status.
     */
    private String orderStatusNewValue;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOrderTimeStr() {
        return orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryUserImg() {
        return deliveryUserImg;
    }

    public void setDeliveryUserImg(String deliveryUserImg) {
        this.deliveryUserImg = deliveryUserImg;
    }

    public String getShopServicePhone() {
        return shopServicePhone;
    }

    public void setShopServicePhone(String shopServicePhone) {
        this.shopServicePhone = shopServicePhone;
    }

    public String getOrderStatusNewValue() {
        return orderStatusNewValue;
    }

    public void setOrderStatusNewValue(String orderStatusNewValue) {
        this.orderStatusNewValue = orderStatusNewValue;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence of writes is a contract with the Parcel constructor. A new field must be
     * written and read at the same position, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.orderId);
        dest.writeInt(this.deliveryType);
        dest.writeString(this.shopName);
        dest.writeString(this.orderTimeStr);
        dest.writeString(this.shopLogo);
        dest.writeString(this.deliveryPhone);
        dest.writeString(this.deliveryName);
        dest.writeString(this.deliveryUserImg);
        dest.writeString(this.shopServicePhone);
        dest.writeString(this.orderStatusNewValue);
    }

    public FeedbackViewParams() {
    }

    /**
     * Reads this class's fields in exactly the sequence writeToParcel writes them; the two int
     * reads sit between orderSn and shopName.
     */
    protected FeedbackViewParams(Parcel in) {
        this.orderSn=in.readString();
        this.orderId=in.readInt();
        this.deliveryType=in.readInt();
        this.shopName = in.readString();
        this.orderTimeStr = in.readString();
        this.shopLogo = in.readString();
        this.deliveryPhone = in.readString();
        this.deliveryName = in.readString();
        this.deliveryUserImg = in.readString();
        this.shopServicePhone = in.readString();
        this.orderStatusNewValue = in.readString();
    }

    /**
     * Android requires this static CREATOR to unmarshal the type. createFromParcel delegates to
     * the protected constructor, and newArray returns an array whose entries are all null.
     */
    public static final Parcelable.Creator<FeedbackViewParams> CREATOR = new Parcelable.Creator<FeedbackViewParams>() {
        @Override
        public FeedbackViewParams createFromParcel(Parcel source) {
            return new FeedbackViewParams(source);
        }

        @Override
        public FeedbackViewParams[] newArray(int size) {
            return new FeedbackViewParams[size];
        }
    };
}
