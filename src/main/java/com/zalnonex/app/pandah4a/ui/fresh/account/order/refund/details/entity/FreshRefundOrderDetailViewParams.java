/*
 * Carries the id of one after-sales order as the input for its detail view. Writing puts the id
 * after the BaseViewParams data, and CREATOR rebuilds the params through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FreshRefundOrderDetailViewParams extends BaseViewParams {

    /**
     * 0 when the params are built with the no-argument constructor.
     */
    private long specialOrderId;

    public FreshRefundOrderDetailViewParams(long specialOrderId) {
        this.specialOrderId = specialOrderId;
    }

    public long getSpecialOrderId() {
        return specialOrderId;
    }

    public void setSpecialOrderId(long specialOrderId) {
        this.specialOrderId = specialOrderId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a long so the full id range survives; the Parcel constructor reads it back
        // with readLong.
        dest.writeLong(this.specialOrderId);
    }

    public FreshRefundOrderDetailViewParams() {
    }

    protected FreshRefundOrderDetailViewParams(Parcel in) {
        // Reads the id with readLong, matching the writeLong in writeToParcel.
        this.specialOrderId = in.readLong();
    }

    public static final Parcelable.Creator<FreshRefundOrderDetailViewParams> CREATOR = new Parcelable.Creator<FreshRefundOrderDetailViewParams>() {
        @Override
        public FreshRefundOrderDetailViewParams createFromParcel(Parcel source) {
            return new FreshRefundOrderDetailViewParams(source);
        }

        @Override
        public FreshRefundOrderDetailViewParams[] newArray(int size) {
            return new FreshRefundOrderDetailViewParams[size];
        }
    };
}
