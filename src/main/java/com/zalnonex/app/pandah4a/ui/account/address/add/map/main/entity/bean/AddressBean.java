/*
 * Holds one address result: display text, detail, coordinates, postal and building parts, distance
 * and a selection flag. writeToParcel flattens it to a Parcel after the superclass data. The
 * Parcel constructor and readFromParcel read the same fifteen fields in the order writeToParcel
 * writes them, so a field that is added or moved must change in all three together. Every field is
 * a string except isSelected, which travels as one byte.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class AddressBean extends BaseDataBean {

	private String address;

	private String addressDetail;

	private String longitude;

	private String latitude;

	private String postcode;

	private String country;

	private boolean isSelected;

	private String houseNumber;

	private String buildingName;

	/**
	 * Kept as a string, so no unit or number conversion happens in this class.
	 */
	private String distance;

	private String buildingNumber;

	private String street;

	private String city;

	private String province;

	private String addressJson;

	public String getAddress() {
		return address;
	}

	public String getAddressDetail() {
		return addressDetail;
	}

	public String getAddressJson() {
		return addressJson;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getDistance() {
		return distance;
	}

	public String getHouseNumber() {
		return houseNumber;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getProvince() {
		return province;
	}

	public String getStreet() {
		return street;
	}

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Refills this instance's own fifteen fields from the Parcel in write order, overwriting any
	 * current values. It reads nothing for the superclass.
	 */
	public void readFromParcel(Parcel source) {
		this.address = source.readString();
		this.addressDetail = source.readString();
		this.longitude = source.readString();
		this.latitude = source.readString();
		this.postcode = source.readString();
		this.country = source.readString();
		// Any nonzero byte counts as true. writeToParcel writes 1 for true and 0 for false, so a
		// selected item goes out as 1 and comes back as true.
		this.isSelected = source.readByte() != 0;
		this.houseNumber = source.readString();
		this.buildingName = source.readString();
		this.distance = source.readString();
		this.buildingNumber = source.readString();
		this.street = source.readString();
		this.city = source.readString();
		this.province = source.readString();
		this.addressJson = source.readString();
	}

	public AddressBean() {
		super();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressDetail(String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public void setAddressJson(String addressJson) {
		this.addressJson = addressJson;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setHouseNumber(String houseNumber) {
		this.houseNumber = houseNumber;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass data is written first, so the Parcel constructor must call super(in)
		// before reading these fields, and it does.
		super.writeToParcel(dest, flags);
		dest.writeString(this.address);
		dest.writeString(this.addressDetail);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.postcode);
		dest.writeString(this.country);
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
		dest.writeString(this.houseNumber);
		dest.writeString(this.buildingName);
		dest.writeString(this.distance);
		dest.writeString(this.buildingNumber);
		dest.writeString(this.street);
		dest.writeString(this.city);
		dest.writeString(this.province);
		dest.writeString(this.addressJson);
	}

	protected AddressBean(Parcel in) {
		// Consumes the superclass part of the Parcel first, so the reads below start exactly at
		// address.
		super(in);
		this.address = in.readString();
		this.addressDetail = in.readString();
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.postcode = in.readString();
		this.country = in.readString();
		this.isSelected = in.readByte() != 0;
		this.houseNumber = in.readString();
		this.buildingName = in.readString();
		this.distance = in.readString();
		this.buildingNumber = in.readString();
		this.street = in.readString();
		this.city = in.readString();
		this.province = in.readString();
		this.addressJson = in.readString();
	}

	/**
	 * CREATOR is the static field Android looks up to rebuild AddressBean from a Parcel. It goes
	 * through the protected constructor, not through readFromParcel.
	 */
	public static final Parcelable.Creator<AddressBean> CREATOR = new Parcelable.Creator<AddressBean>() {
		@Override
		public AddressBean createFromParcel(Parcel source) {
			return new AddressBean(source);
		}

		@Override
		public AddressBean[] newArray(int size) {
			return new AddressBean[size];
		}
	};
}
