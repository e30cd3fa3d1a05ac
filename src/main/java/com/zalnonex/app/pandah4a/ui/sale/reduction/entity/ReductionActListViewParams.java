/*
 * Carries the reduction activity type between screens as a Parcelable, extending the base view
 * params by appending one int to the parent's parcel data and rebuilding instances through
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 满减折扣-列表页 页面间传参
 **/
public class ReductionActListViewParams extends BaseViewParams {
    /**
     * 满减活动类型
     */
    private int actType;

    /**
     * Sets the activity type directly; the no-argument constructor leaves actType at 0.
     */
    public ReductionActListViewParams(int actType) {
        this.actType = actType;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // actType is written after the parent's fields, so it is the last value in the parcel.
        dest.writeInt(this.actType);
    }

    public ReductionActListViewParams() {
    }

    protected ReductionActListViewParams(Parcel in) {
        this.actType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild params from a parcel; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<ReductionActListViewParams> CREATOR = new Parcelable.Creator<ReductionActListViewParams>() {
        @Override
        public ReductionActListViewParams createFromParcel(Parcel source) {
            return new ReductionActListViewParams(source);
        }

        @Override
        public ReductionActListViewParams[] newArray(int size) {
            return new ReductionActListViewParams[size];
        }
    };
}
