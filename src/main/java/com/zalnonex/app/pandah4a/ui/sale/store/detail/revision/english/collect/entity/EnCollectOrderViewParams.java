/*
 * Parcelable view parameters that add no fields of their own. writeToParcel writes only what
 * BaseViewParams writes, and CREATOR builds instances through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnCollectOrderViewParams extends BaseViewParams {

    public EnCollectOrderViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Nothing is read from the parcel here, so every field keeps its default value.
     */
    protected EnCollectOrderViewParams(Parcel in) {
    }

    /**
     * CREATOR delegates to the Parcel constructor and allocates typed arrays for Android's
     * Parcelable machinery.
     */
    public static final Parcelable.Creator<EnCollectOrderViewParams> CREATOR = new Parcelable.Creator<EnCollectOrderViewParams>() {
        @Override
        public EnCollectOrderViewParams createFromParcel(Parcel source) {
            return new EnCollectOrderViewParams(source);
        }

        @Override
        public EnCollectOrderViewParams[] newArray(int size) {
            return new EnCollectOrderViewParams[size];
        }
    };
}
