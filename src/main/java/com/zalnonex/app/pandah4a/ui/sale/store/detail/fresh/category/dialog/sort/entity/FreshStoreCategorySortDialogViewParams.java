/*
 * Carries the selected sort index into the sort dialog and can be passed as a Parcelable. The
 * index defaults to 0 when it is never set.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.sort.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FreshStoreCategorySortDialogViewParams extends BaseViewParams {
    private int selectedIndex;

    public FreshStoreCategorySortDialogViewParams() {
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns this, so the call can be chained when the params are built.
     */
    public FreshStoreCategorySortDialogViewParams setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, then the single int index.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedIndex);
    }

    /**
     * Reads back only the index, which is this class's one field.
     */
    protected FreshStoreCategorySortDialogViewParams(Parcel in) {
        this.selectedIndex = in.readInt();
    }

    public static final Parcelable.Creator<FreshStoreCategorySortDialogViewParams> CREATOR = new Parcelable.Creator<FreshStoreCategorySortDialogViewParams>() {
        @Override
        public FreshStoreCategorySortDialogViewParams createFromParcel(Parcel source) {
            return new FreshStoreCategorySortDialogViewParams(source);
        }

        @Override
        public FreshStoreCategorySortDialogViewParams[] newArray(int size) {
            return new FreshStoreCategorySortDialogViewParams[size];
        }
    };
}
