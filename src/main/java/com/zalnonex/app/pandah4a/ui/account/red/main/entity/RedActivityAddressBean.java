/*
 * Holds an address location and a building name for a red-packet activity, passed between
 * components as a Parcelable. Both fields are plain strings that may be null.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class RedActivityAddressBean extends BaseParcelableBean {

    private String addLocation;
    private String buildingName;

    public String getAddLocation() {
        return addLocation;
    }

    public void setAddLocation(String addLocation) {
        this.addLocation = addLocation;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // addLocation is written before buildingName; the Parcel constructor must read them in
        // this same order or the two values swap.
        dest.writeString(this.addLocation);
        dest.writeString(this.buildingName);
    }

    public RedActivityAddressBean() {
    }

    /**
     * Reads the two strings back in write order, and a null written by writeString comes back as
     * null.
     */
    protected RedActivityAddressBean(Parcel in) {
        this.addLocation = in.readString();
        this.buildingName = in.readString();
    }

    /**
     * CREATOR is the public static field Android looks up to rebuild this bean from a Parcel.
     */
    public static final Parcelable.Creator<RedActivityAddressBean> CREATOR = new Parcelable.Creator<RedActivityAddressBean>() {
        @Override
        public RedActivityAddressBean createFromParcel(Parcel source) {
            return new RedActivityAddressBean(source);
        }

        @Override
        public RedActivityAddressBean[] newArray(int size) {
            return new RedActivityAddressBean[size];
        }
    };
}
