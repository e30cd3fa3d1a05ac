/*
 * Carries an integer id and a name string, and can be passed between Android components as a
 * Parcel. writeToParcel flattens the two fields and CREATOR rebuilds an instance from them through
 * the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class SortItemModel extends BaseParcelableModel {

    private int sortId;
    private String sortName;

    public SortItemModel(int sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
    }

    public SortItemModel() {
    }

    public int getSortId() {
        return sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, int then string; changing the
     * order on only one side would misassign the data. A null name is written and read back as
     * null.
     */
    protected SortItemModel(Parcel in) {
        sortId = in.readInt();
        sortName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortId);
        dest.writeString(sortName);
    }

    /**
     * Entry point the Parcelable machinery uses to recreate instances; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<SortItemModel> CREATOR = new Parcelable.Creator<SortItemModel>() {
        @Override
        public SortItemModel createFromParcel(Parcel in) {
            return new SortItemModel(in);
        }

        @Override
        public SortItemModel[] newArray(int size) {
            return new SortItemModel[size];
        }
    };
}
