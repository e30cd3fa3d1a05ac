/*
 * Carries an already selected phone code into a country selection screen, and lets Android rebuild
 * the object from a Parcel through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.select.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnCountrySelectViewParams extends BaseViewParams {

	/**
	 * Holds the selected phone code. It stays null when the no-argument constructor is used and
	 * the setter is never called.
	 */
	private String selectedPhoneCode;

	public EnCountrySelectViewParams(String selectedPhoneCode) {
		this.selectedPhoneCode = selectedPhoneCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getSelectedPhoneCode() {
		return selectedPhoneCode;
	}

	public void setSelectedPhoneCode(String selectedPhoneCode) {
		this.selectedPhoneCode = selectedPhoneCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.selectedPhoneCode);
	}

	public EnCountrySelectViewParams() {
	}

	protected EnCountrySelectViewParams(Parcel in) {
		this.selectedPhoneCode = in.readString();
	}

	/**
	 * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
	 */
	public static final Parcelable.Creator<EnCountrySelectViewParams> CREATOR = new Parcelable.Creator<EnCountrySelectViewParams>() {
		@Override
		public EnCountrySelectViewParams createFromParcel(Parcel source) {
			return new EnCountrySelectViewParams(source);
		}

		@Override
		public EnCountrySelectViewParams[] newArray(int size) {
			return new EnCountrySelectViewParams[size];
		}
	};
}
