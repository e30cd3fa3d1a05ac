/*
 * Carries the refund amount produced by a refund calculation as a single int. It is parcelled
 * after the BaseDataBean fields and read back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.refund.create.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 退款计算额
 */
public class RefundCalculateBean extends BaseDataBean {

    /**
     * 退款金额
     */
    private int refundAmount;

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int is written after the parent's fields. For that reason the Parcel constructor
        // must call super(in) before readInt; reversing them would read a parent value as
        // refundAmount. An amount that was never set is 0.
        dest.writeInt(this.refundAmount);
    }

    public RefundCalculateBean() {
    }

    protected RefundCalculateBean(Parcel in) {
        super(in);
        this.refundAmount = in.readInt();
    }

    public static final Parcelable.Creator<RefundCalculateBean> CREATOR = new Parcelable.Creator<RefundCalculateBean>() {
        @Override
        public RefundCalculateBean createFromParcel(Parcel source) {
            return new RefundCalculateBean(source);
        }

        @Override
        public RefundCalculateBean[] newArray(int size) {
            return new RefundCalculateBean[size];
        }
    };
}
