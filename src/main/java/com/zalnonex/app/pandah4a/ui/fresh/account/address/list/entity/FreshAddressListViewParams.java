package com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * View params of the fresh address list: the id of the address the checkout has chosen, which
 * the list marks as selected.
 */
public class FreshAddressListViewParams extends BaseViewParams {

    private long addressId;

    public FreshAddressListViewParams() {
    }

    public FreshAddressListViewParams(long addressId) {
        this.addressId = addressId;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    protected FreshAddressListViewParams(Parcel in) {
        this.addressId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.addressId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FreshAddressListViewParams> CREATOR = new Parcelable.Creator<FreshAddressListViewParams>() {
        @Override
        public FreshAddressListViewParams createFromParcel(Parcel source) {
            return new FreshAddressListViewParams(source);
        }

        @Override
        public FreshAddressListViewParams[] newArray(int size) {
            return new FreshAddressListViewParams[size];
        }
    };
}
