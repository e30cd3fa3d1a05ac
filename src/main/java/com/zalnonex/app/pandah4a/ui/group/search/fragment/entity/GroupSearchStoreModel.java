/*
 * Wraps a single GroupSearchStoreBean so it can be passed around as a parcelable model. The bean
 * is written as a nested Parcelable and read back with its own class loader.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class GroupSearchStoreModel extends BaseParcelableModel {
    private GroupSearchStoreBean storeBean;

    public GroupSearchStoreBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(GroupSearchStoreBean storeBean) {
        this.storeBean = storeBean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name with its data. A null storeBean is allowed
        // and comes back null.
        dest.writeParcelable(this.storeBean, flags);
    }

    public GroupSearchStoreModel() {
    }

    protected GroupSearchStoreModel(Parcel in) {
        // The bean's class loader is passed so the reading side can resolve GroupSearchStoreBean
        // when the parcel is unpacked.
        this.storeBean = in.readParcelable(GroupSearchStoreBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupSearchStoreModel> CREATOR =
            new Parcelable.Creator<GroupSearchStoreModel>() {
                @Override
                public GroupSearchStoreModel createFromParcel(Parcel source) {
                    return new GroupSearchStoreModel(source);
                }

                @Override
                public GroupSearchStoreModel[] newArray(int size) {
                    return new GroupSearchStoreModel[size];
                }
            };
}
