package com.zalnonex.app.pandah4a.ui.other.webview.change.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

/**
 * Protocol response for the app's local address (getAppLocalAddress): the saved delivery address,
 * its city, country code, coordinates and post code. Built through {@link Builder}.
 */
public class GetLocalAddressH5ResponseModel extends BaseH5ResponseModel {

	private String address;
	private String city;
	private String countryCode;
	private String latitude;
	private String longitude;
	private String zipCode;

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getZipCode() {
		return zipCode;
	}

	public GetLocalAddressH5ResponseModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.address);
		dest.writeString(this.city);
		dest.writeString(this.countryCode);
		dest.writeString(this.latitude);
		dest.writeString(this.longitude);
		dest.writeString(this.zipCode);
	}

	protected GetLocalAddressH5ResponseModel(Parcel in) {
		super(in);
		this.address = in.readString();
		this.city = in.readString();
		this.countryCode = in.readString();
		this.latitude = in.readString();
		this.longitude = in.readString();
		this.zipCode = in.readString();
	}

	public static final Parcelable.Creator<GetLocalAddressH5ResponseModel> CREATOR = new Parcelable.Creator<GetLocalAddressH5ResponseModel>() {
		@Override
		public GetLocalAddressH5ResponseModel createFromParcel(Parcel source) {
			return new GetLocalAddressH5ResponseModel(source);
		}

		@Override
		public GetLocalAddressH5ResponseModel[] newArray(int size) {
			return new GetLocalAddressH5ResponseModel[size];
		}
	};

	/**
	 * Fills the response field by field; builder() hands out the model.
	 */
	public static class Builder {

		private final GetLocalAddressH5ResponseModel model = new GetLocalAddressH5ResponseModel();

		public Builder setAddress(String address) {
			model.address = address;
			return this;
		}

		public Builder setCity(String city) {
			model.city = city;
			return this;
		}

		public Builder setCountryCode(String countryCode) {
			model.countryCode = countryCode;
			return this;
		}

		public Builder setLatitude(String latitude) {
			model.latitude = latitude;
			return this;
		}

		public Builder setLongitude(String longitude) {
			model.longitude = longitude;
			return this;
		}

		public Builder setZipCode(String zipCode) {
			model.zipCode = zipCode;
			return this;
		}

		public GetLocalAddressH5ResponseModel builder() {
			return model;
		}
	}
}
