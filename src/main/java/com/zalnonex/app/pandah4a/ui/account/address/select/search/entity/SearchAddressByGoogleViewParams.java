/*
 * Carries one int, sceneType, as parcelable view parameters. It is set through the constructor or
 * the setter, and writeToParcel appends it after the base class's fields. The meaning of the
 * values is not defined in this class.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SearchAddressByGoogleViewParams extends BaseViewParams {
    public SearchAddressByGoogleViewParams(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Stays 0 when the no-argument constructor is used and the setter is never called.
     */
    private int sceneType;

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after whatever the base class writes, so a reader must consume the base data
        // before this int.
        dest.writeInt(this.sceneType);
    }

    public SearchAddressByGoogleViewParams() {
    }

    protected SearchAddressByGoogleViewParams(Parcel in) {
        this.sceneType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchAddressByGoogleViewParams> CREATOR = new Parcelable.Creator<SearchAddressByGoogleViewParams>() {
        @Override
        public SearchAddressByGoogleViewParams createFromParcel(Parcel source) {
            return new SearchAddressByGoogleViewParams(source);
        }

        @Override
        public SearchAddressByGoogleViewParams[] newArray(int size) {
            return new SearchAddressByGoogleViewParams[size];
        }
    };
}
