/*
 * Describes one refund line of an order: an amount string, a status code, a type code, a target id
 * and a status text. It packs these into an Android Parcel. writeToParcel writes the five fields
 * in declaration order, mixing strings and ints. The protected constructor reads them back in
 * exactly that order. OrderRefundInfoBean uses CREATOR to rebuild each item of its list. The class
 * only stores values and never checks the numeric codes against any allowed set.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @功能：退款信息item
 */
public class OrderRefundItemBean extends BaseParcelableBean {
    /**
     * The amount is held as text, so no arithmetic or currency handling happens in this class.
     */
    private String refundAmountStr;
    /**
     * refundStatus and refundType are raw ints, and a bean from the no-arg constructor holds 0 for
     * both.
     */
    private int refundStatus;
    private int refundType;
    private String targetId;
    private String refundStatusStr;

    public String getRefundAmountStr() {
        return refundAmountStr;
    }

    public void setRefundAmountStr(String refundAmountStr) {
        this.refundAmountStr = refundAmountStr;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getRefundStatusStr() {
        return refundStatusStr;
    }

    public void setRefundStatusStr(String refundStatusStr) {
        this.refundStatusStr = refundStatusStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints sit between strings here. Because both are read with readInt, swapping
        // refundStatus and refundType on one side only would silently trade their values instead
        // of failing.
        dest.writeString(this.refundAmountStr);
        dest.writeInt(this.refundStatus);
        dest.writeInt(this.refundType);
        dest.writeString(this.targetId);
        dest.writeString(this.refundStatusStr);
    }

    public OrderRefundItemBean() {
    }

    protected OrderRefundItemBean(Parcel in) {
        this.refundAmountStr = in.readString();
        this.refundStatus = in.readInt();
        this.refundType = in.readInt();
        this.targetId = in.readString();
        this.refundStatusStr = in.readString();
    }

    public static final Parcelable.Creator<OrderRefundItemBean> CREATOR = new Parcelable.Creator<OrderRefundItemBean>() {
        @Override
        public OrderRefundItemBean createFromParcel(Parcel source) {
            return new OrderRefundItemBean(source);
        }

        @Override
        public OrderRefundItemBean[] newArray(int size) {
            return new OrderRefundItemBean[size];
        }
    };
}
