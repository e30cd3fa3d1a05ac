/*
 * Carries a list of CanCancelListModel entries as screen parameters that can cross a Parcel.
 * writeToParcel writes the list after the base class's data. The Parcel constructor, reached
 * through CREATOR, rebuilds the list using the element type's own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.dialog.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel;

import java.util.List;

public class CanCancelListViewParams extends BaseViewParams {

    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through as null.
     */
    private List<CanCancelListModel> list;

    public CanCancelListViewParams(List<CanCancelListModel> list) {
        this.list = list;
    }

    public List<CanCancelListModel> getList() {
        return list;
    }

    public void setList(List<CanCancelListModel> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public CanCancelListViewParams() {
    }

    /**
     * Elements come back in the order writeTypedList wrote them.
     */
    protected CanCancelListViewParams(Parcel in) {
        this.list = in.createTypedArrayList(CanCancelListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate single instances and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<CanCancelListViewParams> CREATOR = new Parcelable.Creator<CanCancelListViewParams>() {
        @Override
        public CanCancelListViewParams createFromParcel(Parcel source) {
            return new CanCancelListViewParams(source);
        }

        @Override
        public CanCancelListViewParams[] newArray(int size) {
            return new CanCancelListViewParams[size];
        }
    };
}
