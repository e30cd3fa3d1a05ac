/*
 * Holds an address selection result (id, name, phone and country code) as Parcelable view
 * parameters. writeToParcel writes the base class data and then the fields in the order addressId,
 * name, countryCode, phone. The Parcel constructor, reached through CREATOR, and readFromParcel
 * both read the fields back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.address.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SelectGroupAddressResultParams extends BaseViewParams {
	/**
	 * Defaults to 0 until setAddressId is called or a parcel is read.
	 */
	private long addressId;
	private String name;
	private String phone;
	private String countryCode;

	@Override
	public int describeContents() {
		return 0;
	}

	public long getAddressId() {
		return addressId;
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

	/**
	 * Refills an existing instance in place. The reads must follow the order used in
	 * writeToParcel, with countryCode before phone; if two string reads are swapped, those two
	 * values come back in each other's fields.
	 */
	public void readFromParcel(Parcel source) {
		this.addressId = source.readLong();
		this.name = source.readString();
		this.countryCode = source.readString();
		this.phone = source.readString();
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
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

	/**
	 * The base class data is written first, and the four fields follow in the order the readers
	 * expect.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.addressId);
		dest.writeString(this.name);
		dest.writeString(this.countryCode);
		dest.writeString(this.phone);
	}

	/**
	 * Creates an empty instance, with addressId 0 and every string null, to be filled through the
	 * setters.
	 */
	public SelectGroupAddressResultParams() {
	}

	/**
	 * Reads the fields in the same order as writeToParcel and readFromParcel, so countryCode comes
	 * before phone.
	 */
	protected SelectGroupAddressResultParams(Parcel in) {
		this.addressId = in.readLong();
		this.name = in.readString();
		this.countryCode = in.readString();
		this.phone = in.readString();
	}

	/**
	 * CREATOR is the hook Android uses to unmarshal this type; createFromParcel delegates to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<SelectGroupAddressResultParams> CREATOR = new Parcelable.Creator<SelectGroupAddressResultParams>() {
		@Override
		public SelectGroupAddressResultParams createFromParcel(Parcel source) {
			return new SelectGroupAddressResultParams(source);
		}

		@Override
		public SelectGroupAddressResultParams[] newArray(int size) {
			return new SelectGroupAddressResultParams[size];
		}
	};
}
