/*
 * Describes one entry of the member city list, with its city id, name, address config id and
 * member city id, and makes it Parcelable. Unlike the view params, it writes no base class data:
 * the four fields go straight into the Parcel, and the Parcel constructor reads them back in the
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class MemberCityBean extends BaseParcelableBean {

    private long cityId;
    private String cityName;
    private long addressConfigId;
    private long memberCityId;

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is cityId, cityName, addressConfigId, memberCityId, and the Parcel constructor
        // must read the three longs and the string in exactly this order. Swapping two of the
        // longs would not fail, but it would mix up the ids.
        dest.writeLong(this.cityId);
        dest.writeString(this.cityName);
        dest.writeLong(this.addressConfigId);
        dest.writeLong(this.memberCityId);
    }

    public MemberCityBean() {
    }

    protected MemberCityBean(Parcel in) {
        this.cityId = in.readLong();
        this.cityName = in.readString();
        this.addressConfigId = in.readLong();
        this.memberCityId = in.readLong();
    }

    public static final Parcelable.Creator<MemberCityBean> CREATOR = new Parcelable.Creator<MemberCityBean>() {
        @Override
        public MemberCityBean createFromParcel(Parcel source) {
            return new MemberCityBean(source);
        }

        @Override
        public MemberCityBean[] newArray(int size) {
            return new MemberCityBean[size];
        }
    };
}
