/*
 * Parcelable view params carrying a list of CanCancelListModel entries for a selectable list. The
 * list is supplied through the constructor or the setter, and getList returns that same reference.
 * writeTypedList flattens each entry, and the Parcel constructor rebuilds the entries with
 * CanCancelListModel.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 可以取消选中传参
 *
 */
public class CanCancelListViewParams extends BaseViewParams {
    /**
     * 列表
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

    /**
     * Leaves list null until setList is called.
     */
    public CanCancelListViewParams() {
    }

    protected CanCancelListViewParams(Parcel in) {
        // createTypedArrayList uses the element CREATOR to rebuild each entry. A list written as
        // null comes back null, and an empty list comes back as an empty ArrayList.
        this.list = in.createTypedArrayList(CanCancelListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
