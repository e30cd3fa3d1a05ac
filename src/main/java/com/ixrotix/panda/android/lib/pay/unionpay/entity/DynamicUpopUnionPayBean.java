/*
 * Wraps one transaction number string so it can be passed between Android components by flattening
 * it into a Parcel and rebuilding it.
 */
package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicUpopUnionPayBean implements Parcelable {

    /**
     * 流水号
     */
    private String transactionNo;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields back in exactly this order, so any new field must be
        // added to both in matching position; null survives as null.
        dest.writeString(this.transactionNo);
    }

    public DynamicUpopUnionPayBean() {
    }

    protected DynamicUpopUnionPayBean(Parcel in) {
        this.transactionNo = in.readString();
    }

    /**
     * Android finds this static field by name when unmarshalling.
     */
    public static final Parcelable.Creator<DynamicUpopUnionPayBean> CREATOR = new Parcelable.Creator<DynamicUpopUnionPayBean>() {
        @Override
        public DynamicUpopUnionPayBean createFromParcel(Parcel source) {
            return new DynamicUpopUnionPayBean(source);
        }

        @Override
        public DynamicUpopUnionPayBean[] newArray(int size) {
            return new DynamicUpopUnionPayBean[size];
        }
    };
}
