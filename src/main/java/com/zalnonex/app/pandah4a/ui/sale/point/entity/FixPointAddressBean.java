/*
 * Holds one self-pickup point from the list response and moves it between Android components
 * through Parcel. The Parcel constructor, readFromParcel and writeToParcel must handle the same
 * fields in the same order, starting with the state of OldRemoteBean, because a Parcel is read
 * back as a plain sequence of values with no field names. Each point carries its pickup time slots
 * as a list of FixPointTime, which is parceled through that class's own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自提点--列表--数据
 */
public class FixPointAddressBean extends OldRemoteBean {
    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FixPointAddressBean> CREATOR = new Parcelable.Creator<FixPointAddressBean>() {
        @Override
        public FixPointAddressBean createFromParcel(Parcel source) {
            return new FixPointAddressBean(source);
        }

        @Override
        public FixPointAddressBean[] newArray(int size) {
            return new FixPointAddressBean[size];
        }
    };
    /**
     * Starts at -1 rather than the Java default of 0, and keeps that value until it is set or read
     * from a Parcel, so a check for an unset id must test -1.
     */
    private long fixPointId = -1;
    /**
     * 自提点名称
     */
    private String fixPointName;
    private String city;
    private String lng;
    private String lat;
    /**
     * 自提点位置
     */
    private String location;
    /**
     * 距离
     */
    private String distanceShow;
    private int shopCount;
    private List<String> fixPointImageListShow;
    /**
     * 自提--列表-自提点时间
     */
    private List<FixPointTime> fixPointTimeList;

    public FixPointAddressBean() {
    }

    protected FixPointAddressBean(Parcel in) {
        // writeToParcel writes the superclass fields before any field of this class, so they must
        // be read here first.
        super(in);
        this.fixPointId = in.readLong();
        this.fixPointName = in.readString();
        this.city = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.location = in.readString();
        this.distanceShow = in.readString();
        this.shopCount = in.readInt();
        // createStringArrayList returns null when a null list was written, so the image list can
        // come back null.
        this.fixPointImageListShow = in.createStringArrayList();
        // A new list is needed because readList appends into the list it is given and cannot fill
        // a null one. Because of this, a null time list on the writing side arrives here as an
        // empty list.
        this.fixPointTimeList = new ArrayList<>();
        // The class loader of FixPointTime is passed so the Parcel can resolve the class name
        // stored with each element.
        in.readList(this.fixPointTimeList, FixPointTime.class.getClassLoader());


    }

    public long getFixPointId() {
        return fixPointId;
    }

    public void setFixPointId(long fixPointId) {
        this.fixPointId = fixPointId;
    }

    public String getFixPointName() {
        return fixPointName;
    }

    public void setFixPointName(String fixPointName) {
        this.fixPointName = fixPointName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public List<String> getFixPointImageListShow() {
        return fixPointImageListShow;
    }

    public void setFixPointImageListShow(List<String> fixPointImageListShow) {
        this.fixPointImageListShow = fixPointImageListShow;
    }

    public List<FixPointTime> getFixPointTimeList() {
        return fixPointTimeList;
    }

    public void setFixPointTimeList(List<FixPointTime> fixPointTimeList) {
        this.fixPointTimeList = fixPointTimeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.fixPointId);
        dest.writeString(this.fixPointName);
        dest.writeString(this.city);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeString(this.location);
        dest.writeString(this.distanceShow);
        dest.writeInt(this.shopCount);
        dest.writeStringList(this.fixPointImageListShow);
        // writeList stores each element together with its type, so every entry must be a value
        // Parcel can write. FixPointTime qualifies through its CREATOR and writeToParcel.
        dest.writeList(this.fixPointTimeList);
    }


    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing instance in place with the constructor's exact read order. A field
        // added to writeToParcel must also be added here and in the constructor.
        super.readFromParcel(source);
        this.fixPointId = source.readLong();
        this.fixPointName = source.readString();
        this.city = source.readString();
        this.lng = source.readString();
        this.lat = source.readString();
        this.location = source.readString();
        this.distanceShow = source.readString();
        this.shopCount = source.readInt();
        this.fixPointImageListShow = source.createStringArrayList();
        this.fixPointTimeList = new ArrayList<>();
        source.readList(this.fixPointTimeList, FixPointTime.class.getClassLoader());
    }


}
