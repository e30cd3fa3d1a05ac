/*
 * Holds one row of search results: a place id, a display name and a detailed address. The adapter
 * shows the name and address. When the row is tapped, the fragment sends the id to the detail
 * lookup and copies the name and id onto the resolved place. The bean can be written to a Parcel
 * and read back.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 搜索结果子项排列
 */
public class AddressItemBean extends BaseParcelableBean {

    /**
     * 地点id
     */
    private String placeId;
    /**
     * 地点名称
     */
    private String addressName;
    /**
     * 详细地址
     */
    private String addressSpecific;

    public String getAddressName() {
        return addressName;
    }

    public String getAddressSpecific() {
        return addressSpecific;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressSpecific(String addressSpecific) {
        this.addressSpecific = addressSpecific;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; reordering
        // either side swaps field values.
        dest.writeString(this.placeId);
        dest.writeString(this.addressName);
        dest.writeString(this.addressSpecific);
    }

    public AddressItemBean() {
    }

    protected AddressItemBean(Parcel in) {
        this.placeId = in.readString();
        this.addressName = in.readString();
        this.addressSpecific = in.readString();
    }

    /**
     * AddressSearchResultBean uses this to rebuild its list items from a Parcel.
     */
    public static final Parcelable.Creator<AddressItemBean> CREATOR = new Parcelable.Creator<AddressItemBean>() {
        @Override
        public AddressItemBean createFromParcel(Parcel source) {
            return new AddressItemBean(source);
        }

        @Override
        public AddressItemBean[] newArray(int size) {
            return new AddressItemBean[size];
        }
    };
}
