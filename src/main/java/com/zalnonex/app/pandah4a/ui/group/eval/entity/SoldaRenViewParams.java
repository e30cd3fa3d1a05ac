/*
 * View parameters carrying one long store id, made Parcelable so they can be handed to another
 * component. writeToParcel appends the id after the BaseViewParams data, and the Parcel
 * constructor reads it back with readLong.
 */
package com.zalnonex.app.pandah4a.ui.group.eval.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SoldaRenViewParams extends BaseViewParams {
    /**
     * Stays 0 when the no-argument constructor is used and setStoreId is never called.
     */
    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public SoldaRenViewParams(long storeId) {
        this.storeId = storeId;
    }

    public SoldaRenViewParams() {
    }

    protected SoldaRenViewParams(Parcel in) {
        this.storeId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The id is written as a 64-bit long, so values above Integer.MAX_VALUE, such as
        // 3000000000, come through the round trip whole.
        dest.writeLong(this.storeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SoldaRenViewParams> CREATOR = new Parcelable.Creator<SoldaRenViewParams>() {
        @Override
        public SoldaRenViewParams createFromParcel(Parcel source) {
            return new SoldaRenViewParams(source);
        }

        @Override
        public SoldaRenViewParams[] newArray(int size) {
            return new SoldaRenViewParams[size];
        }
    };
}
