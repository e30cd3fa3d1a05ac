/*
 * Parcelable screen parameters for the English home sort dialog, carrying the list of currently
 * selected sort values. writeToParcel adds the list after whatever the base class writes, and
 * CREATOR rebuilds the object through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * @des home sort
 */
public class EnHomeSortViewParams extends BaseViewParams {
    private List<EnHomeSortValueModel> selSortValueList;

    public List<EnHomeSortValueModel> getSelSortValueList() {
        return selSortValueList;
    }

    public void setSelSortValueList(List<EnHomeSortValueModel> selSortValueList) {
        this.selSortValueList = selSortValueList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public EnHomeSortViewParams(List<EnHomeSortValueModel> selSortValueList) {
        this.selSortValueList = selSortValueList;
    }

    public EnHomeSortViewParams(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores a null list as a length of -1, so a null selection comes back as
        // null rather than as an empty list.
        dest.writeTypedList(this.selSortValueList);
    }

    protected EnHomeSortViewParams(Parcel in) {
        this.selSortValueList = in.createTypedArrayList(EnHomeSortValueModel.CREATOR);
    }

    public static final Parcelable.Creator<EnHomeSortViewParams> CREATOR = new Parcelable.Creator<EnHomeSortViewParams>() {
        @Override
        public EnHomeSortViewParams createFromParcel(Parcel source) {
            return new EnHomeSortViewParams(source);
        }

        @Override
        public EnHomeSortViewParams[] newArray(int size) {
            return new EnHomeSortViewParams[size];
        }
    };
}
