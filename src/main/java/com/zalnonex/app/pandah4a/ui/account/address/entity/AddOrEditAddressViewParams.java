/*
 * Carries the arguments for an address add-or-edit screen: an input type, an address id, a shop id
 * and a source type, packed into and rebuilt from an Android Parcel so they can pass between
 * screens. Each constructor fills only the fields it takes and leaves the rest at 0 until a setter
 * changes them. No constructor sets sourceType; only the setter or the Parcel constructor does.
 */
package com.zalnonex.app.pandah4a.ui.account.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class AddOrEditAddressViewParams extends BaseViewParams {

    public AddOrEditAddressViewParams(int inputType) {
        this.inputType = inputType;
    }

    public AddOrEditAddressViewParams(int inputType, long addressId) {
        this.inputType = inputType;
        this.addressId = addressId;
    }

    public AddOrEditAddressViewParams(int inputType, long addressId, long shopId) {
        this.inputType = inputType;
        this.addressId = addressId;
        this.shopId = shopId;
    }

    public AddOrEditAddressViewParams() {
    }

    /**
     * Rebuilds an instance from a Parcel, reading the four fields in the same order writeToParcel
     * writes them. Changing the order on only one side would hand values to the wrong fields.
     */
    protected AddOrEditAddressViewParams(Parcel in) {
        inputType = in.readInt();
        addressId = in.readLong();
        shopId = in.readLong();
        sourceType = in.readInt();
    }

    /**
     * Android calls this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<AddOrEditAddressViewParams> CREATOR = new Parcelable.Creator<AddOrEditAddressViewParams>() {
        @Override
        public AddOrEditAddressViewParams createFromParcel(Parcel in) {
            return new AddOrEditAddressViewParams(in);
        }

        @Override
        public AddOrEditAddressViewParams[] newArray(int size) {
            return new AddOrEditAddressViewParams[size];
        }
    };

    private int inputType;

    private long addressId;

    private long shopId;

    private int sourceType;

    public long getAddressId() {
        return addressId;
    }

    public int getInputType() {
        return inputType;
    }

    public long getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The fields are written as int, long, long, int, and a type change on either side must be
        // mirrored on the other.
        dest.writeInt(inputType);
        dest.writeLong(addressId);
        dest.writeLong(shopId);
        dest.writeInt(sourceType);
    }
}
