package com.zalnonex.app.pandah4a.ui.group.services.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * View params for a group-buy store's service project detail: the service id.
 */
public class GroupServiceProjectDetailViewParams extends BaseViewParams {

    private int serviceId;

    public GroupServiceProjectDetailViewParams() {
    }

    public GroupServiceProjectDetailViewParams(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    protected GroupServiceProjectDetailViewParams(Parcel in) {
        this.serviceId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.serviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GroupServiceProjectDetailViewParams> CREATOR = new Parcelable.Creator<GroupServiceProjectDetailViewParams>() {
        @Override
        public GroupServiceProjectDetailViewParams createFromParcel(Parcel source) {
            return new GroupServiceProjectDetailViewParams(source);
        }

        @Override
        public GroupServiceProjectDetailViewParams[] newArray(int size) {
            return new GroupServiceProjectDetailViewParams[size];
        }
    };
}
