/*
 * Parcelable wrapper for a chosen AddressBean with optional longitude and latitude. The
 * constructor that takes a bean sets only the bean, so both coordinates stay null until their
 * setters run. writeToParcel and the Parcel constructor share the order bean, longitude, latitude.
 * Changing the order on only one side would silently swap the two coordinates.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean;

/**
 * 选择的地址信息
 */
public class SelectedAddressModel extends BaseParcelableModel {
    private AddressBean addressBean;
    private Double longitude;
    private Double latitude;

    public SelectedAddressModel(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.addressBean, flags);
        // writeValue tags each value with its type, so a null coordinate is written and read back
        // as null, which writeDouble could not do.
        dest.writeValue(this.longitude);
        dest.writeValue(this.latitude);
    }

    protected SelectedAddressModel(Parcel in) {
        this.addressBean = in.readParcelable(AddressBean.class.getClassLoader());
        // readValue returns an Object, so the result is cast back to Double, and it may be null.
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectedAddressModel> CREATOR = new Parcelable.Creator<SelectedAddressModel>() {
        @Override
        public SelectedAddressModel createFromParcel(Parcel source) {
            return new SelectedAddressModel(source);
        }

        @Override
        public SelectedAddressModel[] newArray(int size) {
            return new SelectedAddressModel[size];
        }
    };
}
