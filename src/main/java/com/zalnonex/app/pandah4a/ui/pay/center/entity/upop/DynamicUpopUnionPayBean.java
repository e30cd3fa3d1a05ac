/*
 * Holds one transaction number for a payment so it can travel in a Parcel, for example between
 * Android components. writeToParcel writes the single string, and both the Parcel constructor and
 * readFromParcel read it back.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.upop;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DynamicUpopUnionPayBean extends BaseParcelableBean {
    public DynamicUpopUnionPayBean() {
    }

    protected DynamicUpopUnionPayBean(Parcel in) {
        transactionNo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionNo);
    }

    private String transactionNo;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    /**
     * Refills this instance from a parcel; it must stay in step with writeToParcel, which writes
     * only transactionNo.
     */
    public void readFromParcel(Parcel in) {
        transactionNo = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild the bean; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<DynamicUpopUnionPayBean> CREATOR = new Parcelable.Creator<DynamicUpopUnionPayBean>() {
        @Override
        public DynamicUpopUnionPayBean createFromParcel(Parcel in) {
            return new DynamicUpopUnionPayBean(in);
        }

        @Override
        public DynamicUpopUnionPayBean[] newArray(int size) {
            return new DynamicUpopUnionPayBean[size];
        }
    };
}
