/*
 * Carries a location and a properties bean between screens by packing both into an Android Parcel
 * after the base class's own fields, and rebuilds them through CREATOR; the no-argument
 * constructor leaves both null.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.search.entity.weblocation.LocationModel;

public class AddressMapViewParams extends BaseViewParams {

	private LocationModel location;
	private PropertiesDataBean propertiesData;

	public AddressMapViewParams(LocationModel location, PropertiesDataBean propertiesData) {
		this.location = location;
		this.propertiesData = propertiesData;
	}

	public LocationModel getLocation() {
		return location;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Location goes in before properties data, and the Parcel constructor reads them back in
		// that order; swapping one side would hand each field the other's bytes.
		dest.writeParcelable(this.location, flags);
		dest.writeParcelable(this.propertiesData, flags);
	}

	public AddressMapViewParams() {
	}

	protected AddressMapViewParams(Parcel in) {
		this.location = in.readParcelable(LocationModel.class.getClassLoader());
		this.propertiesData = in.readParcelable(PropertiesDataBean.class.getClassLoader());
	}

	/**
	 * Android calls createFromParcel to rebuild an instance from a parcel, and newArray to make a
	 * typed array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<AddressMapViewParams> CREATOR = new Parcelable.Creator<AddressMapViewParams>() {
		@Override
		public AddressMapViewParams createFromParcel(Parcel source) {
			return new AddressMapViewParams(source);
		}

		@Override
		public AddressMapViewParams[] newArray(int size) {
			return new AddressMapViewParams[size];
		}
	};
}
