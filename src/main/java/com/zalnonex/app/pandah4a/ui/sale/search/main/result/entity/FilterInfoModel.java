/*
 * Carries the filter groups and a total shop count as a Parcelable. writeToParcel writes the group
 * list and then the count. Both the Parcel constructor and readFromParcel read them back in that
 * same order, so changing the order on only one side would misread the data.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean;

import java.util.List;

/**
 * 筛选信息
 *
 */
public class FilterInfoModel extends BaseParcelableModel {

    public static final Parcelable.Creator<FilterInfoModel> CREATOR = new Parcelable.Creator<FilterInfoModel>() {
        @Override
        public FilterInfoModel createFromParcel(Parcel source) {
            return new FilterInfoModel(source);
        }

        @Override
        public FilterInfoModel[] newArray(int size) {
            return new FilterInfoModel[size];
        }
    };

    private List<FilterGroupBean> filterGroup;
    private int totalShopNum;

    public List<FilterGroupBean> getFilterGroup() {
        return filterGroup;
    }

    public void setFilterGroup(List<FilterGroupBean> filterGroup) {
        this.filterGroup = filterGroup;
    }

    public int getTotalShopNum() {
        return totalShopNum;
    }

    public void setTotalShopNum(int totalShopNum) {
        this.totalShopNum = totalShopNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back null from createTypedArrayList,
        // not as an empty list.
        dest.writeTypedList(this.filterGroup);
        dest.writeInt(this.totalShopNum);
    }

    /**
     * Refills an existing instance using the same reads as the Parcel constructor, which CREATOR
     * calls.
     */
    public void readFromParcel(Parcel source) {
        this.filterGroup = source.createTypedArrayList(FilterGroupBean.CREATOR);
        this.totalShopNum = source.readInt();
    }

    public FilterInfoModel() {
    }

    protected FilterInfoModel(Parcel in) {
        this.filterGroup = in.createTypedArrayList(FilterGroupBean.CREATOR);
        this.totalShopNum = in.readInt();
    }
}
