/*
 * Parcelable pair of delivery addresses for checkout, optAddress and recommendAddress, both
 * written and read by writeToParcel and by the Parcel constructor that CREATOR uses.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

public class CheckOutAddressBean extends BaseParcelableBean {

    private DeliveryAddress optAddress;
    private DeliveryAddress recommendAddress;

    public DeliveryAddress getOptAddress() {
        return optAddress;
    }

    public void setOptAddress(DeliveryAddress optAddress) {
        this.optAddress = optAddress;
    }

    public DeliveryAddress getRecommendAddress() {
        return recommendAddress;
    }

    public void setRecommendAddress(DeliveryAddress recommendAddress) {
        this.recommendAddress = recommendAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two fields share a type, so position alone tells them apart in the parcel: swapping
        // the reads in the constructor would raise no error but would exchange the addresses.
        dest.writeParcelable(this.optAddress, flags);
        dest.writeParcelable(this.recommendAddress, flags);
    }

    public CheckOutAddressBean() {
    }

    protected CheckOutAddressBean(Parcel in) {
        // DeliveryAddress's class loader is passed so readParcelable can find that class's
        // CREATOR; a null written for either field reads back as null.
        this.optAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        this.recommendAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutAddressBean> CREATOR = new Parcelable.Creator<CheckOutAddressBean>() {
        @Override
        public CheckOutAddressBean createFromParcel(Parcel source) {
            return new CheckOutAddressBean(source);
        }

        @Override
        public CheckOutAddressBean[] newArray(int size) {
            return new CheckOutAddressBean[size];
        }
    };
}
