/*
 * Parcelable params for the map screen, holding longitude and latitude as text plus a jump type
 * that selects the title. The fields are written and read in a fixed order, so writeToParcel and
 * the Parcel constructor must change together.
 */
package com.zalnonex.app.pandah4a.ui.other.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class LocationMapViewParams extends BaseViewParams {

    /**
     * Jump type that switches the map title to the store-address text; any other value gives the
     * location title.
     */
    public static final int JUMP_TYPE_STORE = 1;

    private String lng;
    private String lat;

    /**
     * 1 店铺地址，
     * 其他 定位
     */
    private int jumpType;

    public LocationMapViewParams(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Writes the base fields first, then lng, lat and jumpType in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeInt(this.jumpType);
    }

    public LocationMapViewParams() {
    }

    /**
     * Reads lng, lat and jumpType in the order writeToParcel writes them; changing one order
     * without the other shifts every later value.
     */
    protected LocationMapViewParams(Parcel in) {
        this.lng = in.readString();
        this.lat = in.readString();
        this.jumpType = in.readInt();
    }

    /**
     * Lets Android rebuild the params from a Parcel when they are passed between screens.
     */
    public static final Parcelable.Creator<LocationMapViewParams> CREATOR = new Parcelable.Creator<LocationMapViewParams>() {
        @Override
        public LocationMapViewParams createFromParcel(Parcel source) {
            return new LocationMapViewParams(source);
        }

        @Override
        public LocationMapViewParams[] newArray(int size) {
            return new LocationMapViewParams[size];
        }
    };

}
