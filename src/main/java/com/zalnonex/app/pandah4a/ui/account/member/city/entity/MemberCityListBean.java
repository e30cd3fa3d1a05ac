/*
 * Holds the current city and the list of member cities on top of the fields of OldRemoteBean. The
 * Parcel constructor and readFromParcel both let the base class read first and then read nowCity
 * and cityList, mirroring writeToParcel. This lets the bean be built new or refilled in place.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

import java.util.List;

public class MemberCityListBean extends OldRemoteBean {

    private MemberCityBean nowCity;
    private List<MemberCityBean> cityList;

    public MemberCityBean getNowCity() {
        return nowCity;
    }

    public void setNowCity(MemberCityBean nowCity) {
        this.nowCity = nowCity;
    }

    public List<MemberCityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<MemberCityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the class, so a null nowCity comes back as null.
        // readParcelable needs MemberCityBean's class loader to recreate it.
        dest.writeParcelable(this.nowCity, flags);
        // A null cityList is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(this.cityList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.nowCity = source.readParcelable(MemberCityBean.class.getClassLoader());
        this.cityList = source.createTypedArrayList(MemberCityBean.CREATOR);
    }

    public MemberCityListBean() {
    }

    protected MemberCityListBean(Parcel in) {
        super(in);
        this.nowCity = in.readParcelable(MemberCityBean.class.getClassLoader());
        this.cityList = in.createTypedArrayList(MemberCityBean.CREATOR);
    }

    public static final Parcelable.Creator<MemberCityListBean> CREATOR = new Parcelable.Creator<MemberCityListBean>() {
        @Override
        public MemberCityListBean createFromParcel(Parcel source) {
            return new MemberCityListBean(source);
        }

        @Override
        public MemberCityListBean[] newArray(int size) {
            return new MemberCityListBean[size];
        }
    };
}
