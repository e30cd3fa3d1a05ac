/*
 * Carries a country name and an experimental group as a Parcelable value. writeToParcel writes
 * both strings, and the Parcel constructor reads them back in the same order. CREATOR rebuilds
 * instances through that constructor.
 */
package com.zalnonex.app.pandah4a.base.logic.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class ExperimentalRecordModel extends BaseParcelableModel {

    private String countryName;

    private String experimentalGroup;

    public ExperimentalRecordModel(String countryName, String experimentalGroup) {
        this.countryName = countryName;
        this.experimentalGroup = experimentalGroup;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getExperimentalGroup() {
        return experimentalGroup;
    }

    public void setExperimentalGroup(String experimentalGroup) {
        this.experimentalGroup = experimentalGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, countryName first. Swapping either side
        // would load each value into the other field.
        dest.writeString(this.countryName);
        dest.writeString(this.experimentalGroup);
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public ExperimentalRecordModel() {
    }

    protected ExperimentalRecordModel(Parcel in) {
        this.countryName = in.readString();
        this.experimentalGroup = in.readString();
    }

    /**
     * Parcel reads of this type go through this creator; newArray only allocates an array of null
     * slots of the requested size.
     */
    public static final Parcelable.Creator<ExperimentalRecordModel> CREATOR = new Parcelable.Creator<ExperimentalRecordModel>() {
        @Override
        public ExperimentalRecordModel createFromParcel(Parcel source) {
            return new ExperimentalRecordModel(source);
        }

        @Override
        public ExperimentalRecordModel[] newArray(int size) {
            return new ExperimentalRecordModel[size];
        }
    };
}
