/*
 * Carries a latitude and longitude as strings in a response sent to the H5 page, and can be
 * written to and read from a Parcel after the base fields.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

public class GetGpsH5ResponseModel extends BaseH5ResponseModel {
	private String latitude;
	private String longitude;

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Longitude is written before latitude, and the Parcel constructor reads them in the same
		// order; swapping either side would swap the values.
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
	}

	public GetGpsH5ResponseModel() {
		super();
	}

	protected GetGpsH5ResponseModel(Parcel in) {
		super(in);
		this.longitude = in.readString();
		this.latitude = in.readString();
	}

	public static final Parcelable.Creator<GetGpsH5ResponseModel> CREATOR = new Parcelable.Creator<GetGpsH5ResponseModel>() {
		@Override
		public GetGpsH5ResponseModel createFromParcel(Parcel source) {
			return new GetGpsH5ResponseModel(source);
		}

		@Override
		public GetGpsH5ResponseModel[] newArray(int size) {
			return new GetGpsH5ResponseModel[size];
		}
	};
}
