package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The self-take point of a fresh checkout: where the goods are picked up (address and position).
 */
public class TakesPortalBean extends BaseParcelableBean {

    private String address;
    private String latitude;
    private String longitude;

    public TakesPortalBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    protected TakesPortalBean(Parcel in) {
        this.address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Creator<TakesPortalBean> CREATOR = new Creator<TakesPortalBean>() {
        @Override
        public TakesPortalBean createFromParcel(Parcel source) {
            return new TakesPortalBean(source);
        }

        @Override
        public TakesPortalBean[] newArray(int size) {
            return new TakesPortalBean[size];
        }
    };
}
