/*
 * Passes one product id, clickProductId, to a category screen and carries it through a Parcel as a
 * single long.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CategoryViewParams extends BaseViewParams {
    /**
     * A primitive long, so an unset value is 0 and never null, as after the no-argument
     * constructor.
     */
    private long clickProductId;

    public CategoryViewParams(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    public long getClickProductId() {
        return clickProductId;
    }

    public void setClickProductId(long clickProductId) {
        this.clickProductId = clickProductId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a full 64-bit long, so any id value survives the trip without truncation.
        dest.writeLong(this.clickProductId);
    }

    public CategoryViewParams() {
    }

    protected CategoryViewParams(Parcel in) {
        // Reads the long back into clickProductId, the only field restored here.
        this.clickProductId = in.readLong();
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CategoryViewParams> CREATOR = new Parcelable.Creator<CategoryViewParams>() {
        @Override
        public CategoryViewParams createFromParcel(Parcel source) {
            return new CategoryViewParams(source);
        }

        @Override
        public CategoryViewParams[] newArray(int size) {
            return new CategoryViewParams[size];
        }
    };
}
