/*
 * Holds the list of building types as a network data bean and makes it parcelable, writing the
 * list with writeTypedList and rebuilding each entry through AddressBuildingTypeBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * <a> @word 楼宇信息列表 </a>
 *
 */
public class AddressBuildingTypeRespBean extends BaseDataBean {
    /**
     * May be null: writeTypedList records a null list and createTypedArrayList returns null for
     * it, so callers must handle both a null and an empty list.
     */
    private List<AddressBuildingTypeBean> buildingTypeInfoList;

    public List<AddressBuildingTypeBean> getBuildingTypeInfoList() {
        return buildingTypeInfoList;
    }

    public void setBuildingTypeInfoList(List<AddressBuildingTypeBean> buildingTypeInfoList) {
        this.buildingTypeInfoList = buildingTypeInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.buildingTypeInfoList);
    }

    public void readFromParcel(Parcel source) {
        this.buildingTypeInfoList = source.createTypedArrayList(AddressBuildingTypeBean.CREATOR);
    }

    public AddressBuildingTypeRespBean() {
    }

    protected AddressBuildingTypeRespBean(Parcel in) {
        super(in);
        // Base class data is read first through super(in), then the list, matching the order
        // writeToParcel writes them.
        this.buildingTypeInfoList = in.createTypedArrayList(AddressBuildingTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<AddressBuildingTypeRespBean> CREATOR = new Parcelable.Creator<AddressBuildingTypeRespBean>() {
        @Override
        public AddressBuildingTypeRespBean createFromParcel(Parcel source) {
            return new AddressBuildingTypeRespBean(source);
        }

        @Override
        public AddressBuildingTypeRespBean[] newArray(int size) {
            return new AddressBuildingTypeRespBean[size];
        }
    };
}
