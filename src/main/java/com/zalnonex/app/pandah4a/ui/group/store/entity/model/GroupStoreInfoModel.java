/*
 * Pairs a group store bean with a SoldaRen bean and moves both through an Android Parcel. CREATOR
 * builds a fresh object through the Parcel constructor, while readFromParcel refills an existing
 * one. The setters fill the fields after the no-argument constructor, which leaves both null.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.group.eval.entity.SoldaRenDataBean;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupStoreDataBean;

public class GroupStoreInfoModel extends BaseParcelableModel {

    private GroupStoreDataBean groupStoreData;
    private SoldaRenDataBean soldaRenData;

    public GroupStoreInfoModel() {
    }

    public SoldaRenDataBean getSoldaRenData() {
        return soldaRenData;
    }

    public GroupStoreDataBean getGroupStoreData() {
        return groupStoreData;
    }

    protected GroupStoreInfoModel(Parcel in) {
        this.groupStoreData = in.readParcelable(GroupStoreDataBean.class.getClassLoader());
        this.soldaRenData = in.readParcelable(SoldaRenDataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Reads the same two entries in the same order as the Parcel constructor and overwrites
     * whatever the fields held; the parcel must be positioned at the start of this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.groupStoreData = source.readParcelable(GroupStoreDataBean.class.getClassLoader());
        this.soldaRenData = source.readParcelable(SoldaRenDataBean.class.getClassLoader());
    }

    public void setSoldaRenData(SoldaRenDataBean soldaRenData) {
        this.soldaRenData = soldaRenData;
    }

    public void setGroupStoreData(GroupStoreDataBean groupStoreData) {
        this.groupStoreData = groupStoreData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Store data is written first and SoldaRen data second, and both readers depend on that
        // order; a null field is written as a null marker and read back as null.
        dest.writeParcelable(this.groupStoreData, flags);
        dest.writeParcelable(this.soldaRenData, flags);
    }

    public static final Parcelable.Creator<GroupStoreInfoModel> CREATOR = new Parcelable.Creator<GroupStoreInfoModel>() {
        @Override
        public GroupStoreInfoModel createFromParcel(Parcel source) {
            return new GroupStoreInfoModel(source);
        }

        @Override
        public GroupStoreInfoModel[] newArray(int size) {
            return new GroupStoreInfoModel[size];
        }
    };
}
