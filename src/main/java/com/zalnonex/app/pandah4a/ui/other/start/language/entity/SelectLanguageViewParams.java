/*
 * Passes the current AddressBean to the language selection page. The address travels inside the
 * Parcel as a nested Parcelable after the base-class fields, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.start.language.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;

public class SelectLanguageViewParams extends BaseViewParams {

	/**
	 * Null when the object is built with the no-argument constructor or set to null;
	 * writeParcelable then stores a null marker in its place.
	 */
	private AddressBean curAddress;

	public SelectLanguageViewParams(AddressBean curAddress) {
		this.curAddress = curAddress;
	}

	public AddressBean getCurAddress() {
		return curAddress;
	}

	public void setCurAddress(AddressBean curAddress) {
		this.curAddress = curAddress;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.curAddress, flags);
	}

	public SelectLanguageViewParams() {
	}

	protected SelectLanguageViewParams(Parcel in) {
		// AddressBean's class loader lets readParcelable find the nested object's class by the
		// name written with it.
		this.curAddress = in.readParcelable(AddressBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<SelectLanguageViewParams> CREATOR = new Parcelable.Creator<SelectLanguageViewParams>() {
		@Override
		public SelectLanguageViewParams createFromParcel(Parcel source) {
			return new SelectLanguageViewParams(source);
		}

		@Override
		public SelectLanguageViewParams[] newArray(int size) {
			return new SelectLanguageViewParams[size];
		}
	};
}
