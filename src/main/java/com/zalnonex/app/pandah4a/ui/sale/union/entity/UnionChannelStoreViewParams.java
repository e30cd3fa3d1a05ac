/*
 * Bundles the arguments for opening the union channel red packet store view: the tab to show, the
 * red packets it concerns, a module name and whether a skeleton placeholder is shown. It extends
 * BaseViewParams and is passed between screens as a Parcelable. Its writer and Parcel constructor
 * must handle the four own fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 聯盟渠道红包店铺 传参
 */
public class UnionChannelStoreViewParams extends BaseViewParams {
    private int tabType;
    private List<UnionRedInfoRequestModel> redPacketList;
    private String moduleName;
    private boolean isShowSkeleton;

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public List<UnionRedInfoRequestModel> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<UnionRedInfoRequestModel> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isShowSkeleton() {
        return isShowSkeleton;
    }

    public void setShowSkeleton(boolean showSkeleton) {
        isShowSkeleton = showSkeleton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tabType);
        dest.writeTypedList(this.redPacketList);
        dest.writeString(this.moduleName);
        // The flag is written as a byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isShowSkeleton ? (byte) 1 : (byte) 0);
    }

    public UnionChannelStoreViewParams() {
    }

    protected UnionChannelStoreViewParams(Parcel in) {
        this.tabType = in.readInt();
        // Rebuilt through UnionRedInfoRequestModel.CREATOR to match the writeTypedList call. A
        // null list that was written is read back as null.
        this.redPacketList = in.createTypedArrayList(UnionRedInfoRequestModel.CREATOR);
        this.moduleName = in.readString();
        this.isShowSkeleton = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UnionChannelStoreViewParams> CREATOR = new Parcelable.Creator<UnionChannelStoreViewParams>() {
        @Override
        public UnionChannelStoreViewParams createFromParcel(Parcel source) {
            return new UnionChannelStoreViewParams(source);
        }

        @Override
        public UnionChannelStoreViewParams[] newArray(int size) {
            return new UnionChannelStoreViewParams[size];
        }
    };
}
