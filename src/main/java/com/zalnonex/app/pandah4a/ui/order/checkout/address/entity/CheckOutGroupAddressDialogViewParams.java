/*
 * Carries the arguments for the group-buy address dialog: shop and address ids, a contact name,
 * country code and phone, and the checkout product ids. It is filled by the two-id constructor or
 * the setters and passed between Android components as a Parcel. writeToParcel and the protected
 * Parcel constructor share one field order, and the CREATOR connects the two.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 拼团地址
 **/
public class CheckOutGroupAddressDialogViewParams extends BaseViewParams {
    private long addressId;
    private long shopId;

    private String name;
    private String countryCode;
    private String phone;
    private List<Long> checkoutProductIdList;

    public CheckOutGroupAddressDialogViewParams() {
    }

    /**
     * Takes shop id before address id, the reverse of the order in which the fields are declared.
     */
    public CheckOutGroupAddressDialogViewParams(long shopId, long addressId) {
        this.shopId = shopId;
        this.addressId = addressId;
    }

    public long getAddressId() {
        return addressId;
    }

    public List<Long> getCheckoutProductIdList() {
        return checkoutProductIdList;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeLong(this.addressId);
        // Each of the three contact strings may be null; writeString and readString carry null
        // through unchanged.
        dest.writeString(this.name);
        dest.writeString(this.countryCode);
        dest.writeString(this.phone);
        dest.writeList(this.checkoutProductIdList);
    }

    /**
     * Must read shopId, addressId, name, countryCode, phone and the product ids in the order they
     * are written; a mismatch would put, for example, the phone into countryCode.
     */
    protected CheckOutGroupAddressDialogViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.addressId = in.readLong();
        this.name = in.readString();
        this.countryCode = in.readString();
        this.phone = in.readString();
        // A list is created up front because readList fills a list it is given; a null list
        // written on the other side arrives here as an empty one.
        this.checkoutProductIdList = new ArrayList<Long>();
        in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutGroupAddressDialogViewParams> CREATOR = new Parcelable.Creator<CheckOutGroupAddressDialogViewParams>() {
        @Override
        public CheckOutGroupAddressDialogViewParams createFromParcel(Parcel source) {
            return new CheckOutGroupAddressDialogViewParams(source);
        }

        @Override
        public CheckOutGroupAddressDialogViewParams[] newArray(int size) {
            return new CheckOutGroupAddressDialogViewParams[size];
        }
    };
}
