/*
 * Pairs a location result from the search screen with a place id so both can travel through a
 * Parcel. The location is written as a nested Parcelable and placeId as a string. readFromParcel
 * and the Parcel constructor read them back in exactly that order; reading them in any other order
 * would mix the values up.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation.GoogleLocationModel;

import lombok.Getter;
import lombok.Setter;

/**
 * @content：搜索界面获取到的数据
 */

@Getter
@Setter
public class SearchLocationModel extends BaseParcelableModel {

    /**
     * Can be null after unparceling, because readParcelable returns null for a null that
     * writeParcelable wrote.
     */
    private GoogleLocationModel location;
    private String placeId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.placeId);
    }

    public void readFromParcel(Parcel source) {
        this.location = source.readParcelable(GoogleLocationModel.class.getClassLoader());
        this.placeId = source.readString();
    }

    public SearchLocationModel() {
    }

    protected SearchLocationModel(Parcel in) {
        // Passes GoogleLocationModel's class loader so that the nested object's CREATOR can be
        // found while reading.
        this.location = in.readParcelable(GoogleLocationModel.class.getClassLoader());
        this.placeId = in.readString();
    }

    public static final Parcelable.Creator<SearchLocationModel> CREATOR = new Parcelable.Creator<SearchLocationModel>() {
        @Override
        public SearchLocationModel createFromParcel(Parcel source) {
            return new SearchLocationModel(source);
        }

        @Override
        public SearchLocationModel[] newArray(int size) {
            return new SearchLocationModel[size];
        }
    };
}
