/*
 * Parcelable view params for a store's evaluation screen, carrying the store id and whether the
 * store tab is selected so both survive passing between Android components.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreAboutEvaluateViewParams extends BaseViewParams {
    private long storeId;
    private boolean isSelectedStoreTab;

    public StoreAboutEvaluateViewParams(long storeId) {
        this.storeId = storeId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public boolean isSelectedStoreTab() {
        return isSelectedStoreTab;
    }

    public void setSelectedStoreTab(boolean selectedStoreTab) {
        isSelectedStoreTab = selectedStoreTab;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class data first, then the store id as a long and the tab flag as a
        // single byte, 1 for true and 0 for false.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeByte(this.isSelectedStoreTab ? (byte) 1 : (byte) 0);
    }

    public StoreAboutEvaluateViewParams() {
    }

    /**
     * Reads the store id and then the flag, treating any nonzero byte as true.
     */
    protected StoreAboutEvaluateViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.isSelectedStoreTab = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<StoreAboutEvaluateViewParams> CREATOR = new Parcelable.Creator<StoreAboutEvaluateViewParams>() {
        @Override
        public StoreAboutEvaluateViewParams createFromParcel(Parcel source) {
            return new StoreAboutEvaluateViewParams(source);
        }

        @Override
        public StoreAboutEvaluateViewParams[] newArray(int size) {
            return new StoreAboutEvaluateViewParams[size];
        }
    };
}
