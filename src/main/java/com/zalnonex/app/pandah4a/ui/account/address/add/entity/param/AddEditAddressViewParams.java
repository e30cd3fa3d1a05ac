/*
 * Holds an int mode, an address id, a shop id and a list of product ids as one Parcelable argument
 * object. writeToParcel adds these fields after the superclass's own data, and CREATOR rebuilds
 * the object through the Parcel constructor, which must read the fields in the same order they are
 * written.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.ArrayList;
import java.util.List;

public class AddEditAddressViewParams extends BaseViewParams {

	/**
	 * Every constructor that takes an argument sets this; the no-argument constructor leaves it at
	 * 0.
	 */
	private int inputType;
	private long addressId;
	private long shopId;
	private List<Long> checkoutProductIdList;

	/**
	 * Only the mode is set here, so addressId and shopId stay 0 and the product list stays null
	 * until the setters are called.
	 */
	public AddEditAddressViewParams(int type) {
		this.inputType = type;
	}

	public AddEditAddressViewParams(int type, long addressId) {
		this.inputType = type;
		this.addressId = addressId;
	}

	public AddEditAddressViewParams(int type, long addressId, long shopId) {
		this.inputType = type;
		this.addressId = addressId;
		this.shopId = shopId;
	}

	public AddEditAddressViewParams(){
	}

	public long getAddressId() {
		return addressId;
	}

	public List<Long> getCheckoutProductIdList() {
		return checkoutProductIdList;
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

	public void setInputType(int type) {
		this.inputType = type;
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
		dest.writeInt(this.inputType);
		dest.writeLong(this.addressId);
		dest.writeLong(this.shopId);
		dest.writeList(this.checkoutProductIdList);
	}

	protected AddEditAddressViewParams(Parcel in) {
		this.inputType = in.readInt();
		this.addressId = in.readLong();
		this.shopId = in.readLong();
		// A new list is created because readList fills an existing list rather than returning one.
		// If null was written, nothing is added, so the field comes back as an empty list, not
		// null.
		this.checkoutProductIdList = new ArrayList<Long>();
		in.readList(this.checkoutProductIdList, Long.class.getClassLoader());
	}

	public static final Parcelable.Creator<AddEditAddressViewParams> CREATOR =
			new Parcelable.Creator<AddEditAddressViewParams>() {
				@Override
				public AddEditAddressViewParams createFromParcel(Parcel source) {
					return new AddEditAddressViewParams(source);
				}

				@Override
				public AddEditAddressViewParams[] newArray(int size) {
					return new AddEditAddressViewParams[size];
				}
			};
}
