/*
 * Holds a start and an end time, both longs, as screen parameters that Android can move between
 * components in a Parcel. The values come from the two-argument constructor or from the setters.
 * writeToParcel lets BaseViewParams write its own data first and then appends the two times.
 * CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.filter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class InvoiceFilterDateViewParams extends BaseViewParams {

    private long startTime;

    private long endTime;

    public InvoiceFilterDateViewParams(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // startTime goes before endTime, and the Parcel constructor reads them back in that order,
        // so swapping only one side would exchange the two values.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public InvoiceFilterDateViewParams() {}

    protected InvoiceFilterDateViewParams(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when unparcelling; newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<InvoiceFilterDateViewParams> CREATOR = new Parcelable.Creator<InvoiceFilterDateViewParams>() {
        @Override
        public InvoiceFilterDateViewParams createFromParcel(Parcel source) {
            return new InvoiceFilterDateViewParams(source);
        }

        @Override
        public InvoiceFilterDateViewParams[] newArray(int size) {
            return new InvoiceFilterDateViewParams[size];
        }
    };
}
