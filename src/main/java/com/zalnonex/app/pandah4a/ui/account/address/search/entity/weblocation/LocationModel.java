/*
 * Holds a latitude and longitude as strings and carries them across Android Parcels. The getters
 * shorten each value to at most five digits after the decimal point, while the parcel methods move
 * the raw strings unchanged.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class LocationModel extends BaseParcelableModel {

    private String lat;
    private String lng;

    /**
     * Keeps up to five fractional digits. For "51.5073509" the dot is at 2 and 10 - 2 - 1 = 7
     * digits follow, so this returns substring(0, 8) = "51.50735". A null lat throws inside the
     * try, and the catch hands back null.
     */
    public String getLat() {
        try {
            return lat.substring(0, lat.length() - lat.indexOf(".") - 1 > 5 ? lat.indexOf(".") + 6 : lat.length());
        } catch (Exception e) {
            return lat;
        }
    }

    /**
     * Applies the same cut as getLat to lng.
     */
    public String getLng() {
        try {
            return lng.substring(0, lng.length() - lng.indexOf(".") - 1 > 5 ? lng.indexOf(".") + 6 : lng.length());
        } catch (Exception e) {
            return lng;
        }
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public LocationModel(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }


    /**
     * Reads lat and then lng, the order writeToParcel writes them in.
     */
    public void readFromParcel(Parcel source) {
        lat = source.readString();
        lng = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    public LocationModel() {
    }

    protected LocationModel(Parcel in) {
        this.lat = in.readString();
        this.lng = in.readString();
    }

    public static final Parcelable.Creator<LocationModel> CREATOR = new Parcelable.Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };
}
