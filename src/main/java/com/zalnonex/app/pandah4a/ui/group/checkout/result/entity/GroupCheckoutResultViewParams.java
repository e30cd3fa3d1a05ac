/*
 * View parameters describing a group checkout result: whether it succeeded, a failure code and
 * reason, the order number, and whether the screen was reached from an order. They are Parcelable.
 * writeToParcel appends these five values after the BaseViewParams data, and the Parcel
 * constructor reads them in write order, which differs from the field declaration order.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class GroupCheckoutResultViewParams extends BaseViewParams {
    /**
     * isSucceed returns false unless setSucceed(true) has been called.
     */
    private boolean succeed;
    private int failedCode;
    private String failedReason;
    private String orderSn;
    // 从订单跳转过来
    private boolean jumpFromOrder;

    public int getFailedCode() {
        return failedCode;
    }

    public String getFailedReason() {
        return failedReason;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public boolean isJumpFromOrder() {
        return jumpFromOrder;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setFailedCode(int failedCode) {
        this.failedCode = failedCode;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public void setJumpFromOrder(boolean jumpFromOrder) {
        this.jumpFromOrder = jumpFromOrder;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(succeed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.failedCode);
        dest.writeString(this.failedReason);
        dest.writeByte((byte) (this.jumpFromOrder ? 1 : 0));
    }

    public GroupCheckoutResultViewParams() {
    }

    protected GroupCheckoutResultViewParams(Parcel in) {
        // Reads follow the write sequence orderSn, succeed, failedCode, failedReason,
        // jumpFromOrder, not the declaration order. Changing the order on one side alone shifts
        // every later value, so that failedCode would be read from where succeed was written.
        this.orderSn = in.readString();
        this.succeed = in.readByte() != 0;
        this.failedCode = in.readInt();
        this.failedReason = in.readString();
        this.jumpFromOrder = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupCheckoutResultViewParams> CREATOR = new Parcelable.Creator<GroupCheckoutResultViewParams>() {
        @Override
        public GroupCheckoutResultViewParams createFromParcel(Parcel source) {
            return new GroupCheckoutResultViewParams(source);
        }

        @Override
        public GroupCheckoutResultViewParams[] newArray(int size) {
            return new GroupCheckoutResultViewParams[size];
        }
    };
}
