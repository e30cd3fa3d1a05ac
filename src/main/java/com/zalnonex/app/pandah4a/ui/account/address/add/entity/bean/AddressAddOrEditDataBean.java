/*
 * Carries the address id returned after an address is added or edited, and moves it through
 * Android Parcels. The base bean's fields are written first and the long id after them, and the
 * protected constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @description: 新增地址后返回的数据
 **/
public class AddressAddOrEditDataBean extends BaseDataBean {
	private long addressId;

	public AddressAddOrEditDataBean() {
	}

	public long getAddressId() {
		return addressId;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

	public static final Parcelable.Creator<AddressAddOrEditDataBean> CREATOR = new Parcelable.Creator<AddressAddOrEditDataBean>() {
		@Override
		public AddressAddOrEditDataBean createFromParcel(Parcel source) {
			return new AddressAddOrEditDataBean(source);
		}

		@Override
		public AddressAddOrEditDataBean[] newArray(int size) {
			return new AddressAddOrEditDataBean[size];
		}
	};


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Keep super first, because the constructor reads the base fields before the long and
		// swapping them would misread both.
		super.writeToParcel(dest, flags);
		dest.writeLong(addressId);

	}

	protected AddressAddOrEditDataBean(Parcel in) {
		super(in);
		this.addressId = in.readLong();

	}

	@Override
	public int describeContents() {
		return 0;
	}
}
