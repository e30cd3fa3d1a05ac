/*
 * Carries the after-sale type, business identifier and order number into a refund-detail screen.
 * It is created with all three values through the public constructor, or empty and then filled by
 * setters, and is parcelled through writeToParcel and CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @description:退款详情携带参数封装
 */
public class RefundDetailViewParams extends BaseViewParams {
    /**
     * 售后单类型
     */
    private int refundOrderType;
    /**
     * 与 orderSn 订单业务主键标识
     */
    private String businessId;
    /**
     * 订单编号
     */
    private String orderSn;

    /**
     * Parameter order is type, businessId, orderSn. The two strings share a type, so swapping them
     * still compiles.
     */
    public RefundDetailViewParams(int refundOrderType, String businessId, String orderSn) {
        this.refundOrderType = refundOrderType;
        this.businessId = businessId;
        this.orderSn = orderSn;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base class's data, in the order int, string, string.
        dest.writeInt(this.refundOrderType);
        dest.writeString(this.businessId);
        dest.writeString(this.orderSn);
    }

    public RefundDetailViewParams() {
    }

    protected RefundDetailViewParams(Parcel in) {
        // Reads the type, business id and order number in turn from the parcel.
        this.refundOrderType = in.readInt();
        this.businessId = in.readString();
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<RefundDetailViewParams> CREATOR = new Parcelable.Creator<RefundDetailViewParams>() {
        @Override
        public RefundDetailViewParams createFromParcel(Parcel source) {return new RefundDetailViewParams(source);}

        @Override
        public RefundDetailViewParams[] newArray(int size) {return new RefundDetailViewParams[size];}
    };
}
