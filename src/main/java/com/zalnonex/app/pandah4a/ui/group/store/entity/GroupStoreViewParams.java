package com.zalnonex.app.pandah4a.ui.group.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * View params of the group-buy store pages: the store id, and whether the page opens with the
 * pay-order entry shown (a deep link's showPayOrder=1).
 */
public class GroupStoreViewParams extends BaseViewParams {

    private long storeId;

    private boolean showPayOrder;

    public GroupStoreViewParams() {
    }

    public GroupStoreViewParams(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isShowPayOrder() {
        return showPayOrder;
    }

    public void setShowPayOrder(boolean showPayOrder) {
        this.showPayOrder = showPayOrder;
    }

    protected GroupStoreViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.showPayOrder = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeByte(this.showPayOrder ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GroupStoreViewParams> CREATOR = new Parcelable.Creator<GroupStoreViewParams>() {
        @Override
        public GroupStoreViewParams createFromParcel(Parcel source) {
            return new GroupStoreViewParams(source);
        }

        @Override
        public GroupStoreViewParams[] newArray(int size) {
            return new GroupStoreViewParams[size];
        }
    };
}
