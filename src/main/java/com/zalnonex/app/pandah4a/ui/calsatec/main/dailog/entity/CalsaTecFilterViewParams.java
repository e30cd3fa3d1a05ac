/*
 * Passes the list of self-pickup filter choices and the currently selected one to the filter
 * dialog as a Parcelable. The list is written with writeList and rebuilt with readList through
 * CalsaTecFilterModel's class loader. The selected model travels after it as a nested parcelable.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.dailog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.calsatec.entity.CalsaTecFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提过滤弹窗
 */
public class CalsaTecFilterViewParams extends BaseViewParams {
    /**
     * 选择集合
     */
    private List<CalsaTecFilterModel> filterModelList;

    /**
     * 默认
     */
    private CalsaTecFilterModel selFilterModel;

    public List<CalsaTecFilterModel> getFilterModelList() {
        return filterModelList;
    }

    public void setFilterModelList(List<CalsaTecFilterModel> filterModelList) {
        this.filterModelList = filterModelList;
    }

    public CalsaTecFilterModel getSelFilterModel() {
        return selFilterModel;
    }

    public void setSelFilterModel(CalsaTecFilterModel selFilterModel) {
        this.selFilterModel = selFilterModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes each element together with its type, so every entry must be something
        // Parcel can write, such as a Parcelable.
        dest.writeList(this.filterModelList);
        dest.writeParcelable(this.selFilterModel, flags);
    }

    public CalsaTecFilterViewParams() {
    }

    protected CalsaTecFilterViewParams(Parcel in) {
        // readList appends into an existing list, so a fresh one is created first. After
        // unparceling the field is therefore an ArrayList even when a null list was written.
        this.filterModelList = new ArrayList<CalsaTecFilterModel>();
        in.readList(this.filterModelList, CalsaTecFilterModel.class.getClassLoader());
        // Yields null when no selected model was written.
        this.selFilterModel = in.readParcelable(CalsaTecFilterModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalsaTecFilterViewParams> CREATOR = new Parcelable.Creator<CalsaTecFilterViewParams>() {
        @Override
        public CalsaTecFilterViewParams createFromParcel(Parcel source) {
            return new CalsaTecFilterViewParams(source);
        }

        @Override
        public CalsaTecFilterViewParams[] newArray(int size) {
            return new CalsaTecFilterViewParams[size];
        }
    };
}
