/*
 * Parcelable parameters passed into an address screen: an input type, address and shop ids,
 * checkout product ids and an optional DeliveryAddress. Each constructor fills only some fields,
 * so unset ids stay 0 and unset references stay null until the setters are used. writeToParcel and
 * the Parcel constructor must keep the same field order: int, long, long, list, parcelable.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;

import java.util.ArrayList;
import java.util.List;

public class AddressMainViewParams extends BaseViewParams {

    private int inputType;

    private long addressId;
    private long shopId;

    private List<Long> checkoutProductIdList;

    private DeliveryAddress deliveryAddress;

    /**
     * Sets only the input type; both ids stay 0, and the product id list and address stay null.
     */
    public AddressMainViewParams(int inputType) {
        this.inputType = inputType;
    }

    public AddressMainViewParams(int inputType, long addressId) {
        this.inputType = inputType;
        this.addressId = addressId;
    }

    public AddressMainViewParams(int inputType, long addressId, long shopId) {
        this.inputType = inputType;
        this.addressId = addressId;
        this.shopId = shopId;
    }

    /**
     * Sets only the address; inputType, addressId and shopId remain 0.
     */
    public AddressMainViewParams(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public long getAddressId() {
        return addressId;
    }

    public List<Long> getCheckoutProductIdList() {
        return checkoutProductIdList;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getInputType() {
        return inputType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCheckoutProductIdList(List<Long> checkoutProductIdList) {
        this.checkoutProductIdList = checkoutProductIdList;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.inputType);
        dest.writeLong(this.addressId);
        dest.writeLong(this.shopId);
        dest.writeList(this.checkoutProductIdList);
        // writeParcelable accepts a null address, and readParcelable then returns null, so an
        // absent address round-trips as null.
        dest.writeParcelable(this.deliveryAddress, flags);
    }

    public AddressMainViewParams() {
    }

    protected AddressMainViewParams(Parcel in) {
        this.inputType = in.readInt();
        this.addressId = in.readLong();
        this.shopId = in.readLong();
        // The list is created before readList fills it, so checkoutProductIdList is never null
        // after unmarshalling, unlike after the other constructors.
        this.checkoutProductIdList = new ArrayList<>();
        in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
        this.deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddressMainViewParams> CREATOR = new Parcelable.Creator<AddressMainViewParams>() {
        @Override
        public AddressMainViewParams createFromParcel(Parcel source) {
            return new AddressMainViewParams(source);
        }

        @Override
        public AddressMainViewParams[] newArray(int size) {
            return new AddressMainViewParams[size];
        }
    };
}
