/*
 * Holds a points account snapshot, a balance and an id stored as longs plus a list of
 * IntegralDetailsBean records, and moves it through a Parcel. The writer, the Parcel constructor
 * and readFromParcel share one order, two longs then the typed list. The list is rebuilt with
 * IntegralDetailsBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class MyIntegralBean extends BaseParcelableBean {

    private long integralBalance;
    private long integralId;
    private List<IntegralDetailsBean> recordList;

    public long getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(long integralBalance) {
        this.integralBalance = integralBalance;
    }

    public long getIntegralId() {
        return integralId;
    }

    public void setIntegralId(long integralId) {
        this.integralId = integralId;
    }

    public List<IntegralDetailsBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<IntegralDetailsBean> recordList) {
        this.recordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.integralBalance);
        dest.writeLong(this.integralId);
        // writeTypedList records a null list differently from an empty one, and
        // createTypedArrayList restores that difference, so recordList can come back null.
        dest.writeTypedList(this.recordList);
    }

    public void readFromParcel(Parcel source) {
        this.integralBalance = source.readLong();
        this.integralId = source.readLong();
        this.recordList = source.createTypedArrayList(IntegralDetailsBean.CREATOR);
    }

    public MyIntegralBean() {
    }

    /**
     * Called by CREATOR below, this constructor reads exactly what writeToParcel wrote, so
     * changing the field order here alone corrupts the rebuilt object.
     */
    protected MyIntegralBean(Parcel in) {
        this.integralBalance = in.readLong();
        this.integralId = in.readLong();
        this.recordList = in.createTypedArrayList(IntegralDetailsBean.CREATOR);
    }

    public static final Parcelable.Creator<MyIntegralBean> CREATOR = new Parcelable.Creator<MyIntegralBean>() {
        @Override
        public MyIntegralBean createFromParcel(Parcel source) {
            return new MyIntegralBean(source);
        }

        @Override
        public MyIntegralBean[] newArray(int size) {
            return new MyIntegralBean[size];
        }
    };
}
