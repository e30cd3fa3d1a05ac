/*
 * Wraps one raw sort bean with a selected flag so a list of sort entries can mark which one is
 * active. The bean is parcelled first, then the flag as one byte. readFromParcel and the Parcel
 * constructor read them back in that same order: the first refills an existing instance, the
 * second builds a new one.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.special.list.entity.bean.TelviVexSortItemBean;

/**
 * 每日特价.
 * 金刚区小类 实体
 *
 */
public class TelviVexSortItemModel extends BaseParcelableModel {

    private TelviVexSortItemBean sortBean;
    /**
     * Defaults to false; it changes only through setSelected or when read from a Parcel.
     */
    private boolean isSelected;

    public TelviVexSortItemModel(TelviVexSortItemBean sortBean) {
        this.sortBean = sortBean;
    }

    public TelviVexSortItemBean getSortBean() {
        return sortBean;
    }

    public void setSortBean(TelviVexSortItemBean sortBean) {
        this.sortBean = sortBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sortBean, flags);
        // Flag stored as 1 or 0 in a single byte; any nonzero byte reads back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites both fields of this instance in place, so the source must be positioned at data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.sortBean = source.readParcelable(TelviVexSortItemBean.class.getClassLoader());
        this.isSelected = source.readByte() != 0;
    }

    protected TelviVexSortItemModel(Parcel in) {
        this.sortBean = in.readParcelable(TelviVexSortItemBean.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TelviVexSortItemModel> CREATOR = new Parcelable.Creator<TelviVexSortItemModel>() {
        @Override
        public TelviVexSortItemModel createFromParcel(Parcel source) {
            return new TelviVexSortItemModel(source);
        }

        @Override
        public TelviVexSortItemModel[] newArray(int size) {
            return new TelviVexSortItemModel[size];
        }
    };
}
