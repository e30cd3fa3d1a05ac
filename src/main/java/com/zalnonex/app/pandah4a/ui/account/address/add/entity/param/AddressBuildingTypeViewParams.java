/*
 * Bundles the building-type list and the currently selected type as a parcelable argument for a
 * building-type screen, so the choices and the chosen value travel together.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean;

import java.util.List;

/**
 * <a> @word 地址 楼宇参数 </a>
 *
 */
public class AddressBuildingTypeViewParams extends BaseViewParams {

    /**
     * 当前选择的楼宇类型
     */
    private int selectBuildingType = -1;
    /**
     * Shared by reference through the getter and setter; new bean objects are built only when the
     * params pass through a parcel, where createTypedArrayList creates fresh instances.
     */
    private List<AddressBuildingTypeBean> buildingTypeList;

    public AddressBuildingTypeViewParams() {
    }

    /**
     * Returns -1 until a type is set, because the field initializer supplies that value when the
     * no-argument constructor is used.
     */
    public int getSelectBuildingType() {
        return selectBuildingType;
    }

    public void setSelectBuildingType(int selectBuildingType) {
        this.selectBuildingType = selectBuildingType;
    }

    public List<AddressBuildingTypeBean> getBuildingTypeList() {
        return buildingTypeList;
    }

    public void setBuildingTypeList(List<AddressBuildingTypeBean> buildingTypeList) {
        this.buildingTypeList = buildingTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectBuildingType);
        dest.writeTypedList(this.buildingTypeList);
    }

    /**
     * Refills this instance by reading the int first and then the list, the order writeToParcel
     * writes them after the base class data.
     */
    public void readFromParcel(Parcel source) {
        this.selectBuildingType = source.readInt();
        this.buildingTypeList = source.createTypedArrayList(AddressBuildingTypeBean.CREATOR);
    }

    protected AddressBuildingTypeViewParams(Parcel in) {
        this.selectBuildingType = in.readInt();
        this.buildingTypeList = in.createTypedArrayList(AddressBuildingTypeBean.CREATOR);
    }

    public static final Parcelable.Creator<AddressBuildingTypeViewParams> CREATOR = new Parcelable.Creator<AddressBuildingTypeViewParams>() {
        @Override
        public AddressBuildingTypeViewParams createFromParcel(Parcel source) {
            return new AddressBuildingTypeViewParams(source);
        }

        @Override
        public AddressBuildingTypeViewParams[] newArray(int size) {
            return new AddressBuildingTypeViewParams[size];
        }
    };
}
