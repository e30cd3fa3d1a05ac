/*
 * Carries a store category id and a city name as screen parameters that can travel inside an
 * Android Parcel. CREATOR rebuilds an instance through the Parcel constructor, and writeToParcel
 * appends the two strings after whatever the base class writes.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RedApplianceStoreViewParams extends BaseViewParams {

    /**
     * Used by the Android runtime to unmarshal instances; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Parcelable.Creator<RedApplianceStoreViewParams> CREATOR = new Parcelable.Creator<RedApplianceStoreViewParams>() {
        @Override
        public RedApplianceStoreViewParams createFromParcel(Parcel source) {
            return new RedApplianceStoreViewParams(source);
        }

        @Override
        public RedApplianceStoreViewParams[] newArray(int size) {
            return new RedApplianceStoreViewParams[size];
        }
    };
    private String storeCategoryId;
    private String cityName;

    public RedApplianceStoreViewParams(String storeCategoryId, String cityName) {
        this.storeCategoryId = storeCategoryId;
        this.cityName = cityName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // storeCategoryId is written before cityName, and the Parcel constructor reads them in
        // that same order; changing one side alone would swap the values.
        dest.writeString(this.storeCategoryId);
        dest.writeString(this.cityName);
    }

    public RedApplianceStoreViewParams() {
    }

    protected RedApplianceStoreViewParams(Parcel in) {
        this.storeCategoryId = in.readString();
        this.cityName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
