/*
 * Holds a user's location (country, position text, city, latitude, longitude and building name) as
 * strings and parcels them after the base data fields. The write order differs from the
 * declaration order: buildingName is declared first but written last. The Parcel constructor reads
 * the same sequence, so the two lists must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class UserLocationBean extends BaseDataBean {

    /**
     * Declared first but serialized last; its place in the Parcel comes from writeToParcel, not
     * from this declaration.
     */
    private String buildingName;
    private String country;
    private String currentPosition;

    @Override
    public int describeContents() {
        return 0;
    }

    public UserLocationBean() {
    }

    /**
     * These fields are declared after the constructor but still belong to the parcelled state.
     */
    private String currentPositionCity;
    /**
     * Latitude and longitude are kept as text; nothing here converts or validates them.
     */
    private String latitude;
    private String longitude;


    public String getBuildingName() {
        return buildingName;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public String getCurrentPositionCity() {
        return currentPositionCity;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setCurrentPositionCity(String currentPositionCity) {
        this.currentPositionCity = currentPositionCity;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the constructor calls super(in) first to consume them
        // before reading the six strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.country);
        dest.writeString(this.currentPosition);
        dest.writeString(this.currentPositionCity);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // Written last, so the constructor must also read it last.
        dest.writeString(this.buildingName);
    }

    protected UserLocationBean(Parcel in) {
        super(in);
        this.country = in.readString();
        this.currentPosition = in.readString();
        this.currentPositionCity = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.buildingName = in.readString();
    }

    public static final Parcelable.Creator<UserLocationBean> CREATOR = new Parcelable.Creator<UserLocationBean>() {
        @Override
        public UserLocationBean createFromParcel(Parcel source) {
            return new UserLocationBean(source);
        }

        @Override
        public UserLocationBean[] newArray(int size) {
            return new UserLocationBean[size];
        }
    };
}
