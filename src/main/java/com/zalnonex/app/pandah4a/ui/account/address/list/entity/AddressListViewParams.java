/*
 * Parameters handed to the address list screen. writeToParcel writes the base view params first
 * and then the single int field inType.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import lombok.Getter;
import lombok.Setter;

/**
 * The type Address list view params.
 *
 */
@Setter
@Getter
public class AddressListViewParams extends BaseViewParams {

    /**
     * 跳转到提货地址还是外送地址
     */
    private int inType;

    /**
     * The value is stored as passed with no range check, so the caller decides which value selects
     * which kind of address.
     */
    public AddressListViewParams(int inType) {
        this.inType = inType;
    }

    /**
     * The older create-order page's address dialog: the shop the address must reach and the address
     * now in use (0 for none), which the list marks.
     */
    private long shopId;

    private long addressId;

    public AddressListViewParams(long shopId, long addressId) {
        this.shopId = shopId;
        this.addressId = addressId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.inType);
        dest.writeLong(this.shopId);
        dest.writeLong(this.addressId);
    }

    public AddressListViewParams() {
    }

    protected AddressListViewParams(Parcel in) {
        this.inType = in.readInt();
        this.shopId = in.readLong();
        this.addressId = in.readLong();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor when the params are unpacked.
     */
    public static final Parcelable.Creator<AddressListViewParams> CREATOR = new Parcelable.Creator<AddressListViewParams>() {
        @Override
        public AddressListViewParams createFromParcel(Parcel source) {
            return new AddressListViewParams(source);
        }

        @Override
        public AddressListViewParams[] newArray(int size) {
            return new AddressListViewParams[size];
        }
    };
}
