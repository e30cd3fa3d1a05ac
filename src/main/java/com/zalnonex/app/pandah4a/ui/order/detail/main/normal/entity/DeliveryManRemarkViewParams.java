/*
 * Carries a delivery person's remark text and photo URL as screen parameters that can travel
 * through an Android Parcel. writeToParcel stores the parent's fields, then remark, then photoUrl.
 * The Parcel constructor (used by CREATOR) and readFromParcel read those two strings back in that
 * same order, so reordering either side would swap the values.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class DeliveryManRemarkViewParams extends BaseViewParams {
    private String remark;
    private String photoUrl;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public DeliveryManRemarkViewParams() {
    }

    /**
     * Refills an existing instance in place, reading remark before photoUrl to mirror the write
     * order.
     */
    public void readFromParcel(Parcel source) {
        remark = source.readString();
        photoUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.remark);
        dest.writeString(this.photoUrl);
    }

    protected DeliveryManRemarkViewParams(Parcel in) {
        this.remark = in.readString();
        this.photoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Creator<DeliveryManRemarkViewParams> CREATOR = new Creator<DeliveryManRemarkViewParams>() {
        public DeliveryManRemarkViewParams createFromParcel(Parcel source) {
            return new DeliveryManRemarkViewParams(source);
        }

        public DeliveryManRemarkViewParams[] newArray(int size) {
            return new DeliveryManRemarkViewParams[size];
        }
    };
}
