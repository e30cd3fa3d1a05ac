/*
 * Pairs a country code with a token kept as a JSON string, so that tokens can be stored per
 * country, and moves the pair through an Android Parcel. writeToParcel writes the code and then
 * the JSON, and the Parcel constructor behind CREATOR reads them in the same order; either value
 * may be null.
 */
package com.zalnonex.app.pandah4a.manager.token.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @description 根据国家，存储不同的token
 */
public class CountryTokenModel extends BaseParcelableModel {

    private String countryCode;

    private String tokenJson;

    /**
     * tokenJson stays null until setTokenJson is called.
     */
    public CountryTokenModel(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getTokenJson() {
        return tokenJson;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTokenJson(String tokenJson) {
        this.tokenJson = tokenJson;
    }

    public CountryTokenModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two strings are written, and their order must stay in step with the Parcel
        // constructor below.
        dest.writeString(this.countryCode);
        dest.writeString(this.tokenJson);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CountryTokenModel(Parcel in) {
        this.countryCode = in.readString();
        this.tokenJson = in.readString();
    }

    public static final Parcelable.Creator<CountryTokenModel> CREATOR = new Parcelable.Creator<CountryTokenModel>() {
        @Override
        public CountryTokenModel createFromParcel(Parcel source) {
            return new CountryTokenModel(source);
        }

        @Override
        public CountryTokenModel[] newArray(int size) {
            return new CountryTokenModel[size];
        }
    };
}
