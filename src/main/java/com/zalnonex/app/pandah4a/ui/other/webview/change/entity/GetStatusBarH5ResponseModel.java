/*
 * Carries an integer status bar height in a response to the H5 page. It parcels that value after
 * the base model's fields.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

public class GetStatusBarH5ResponseModel extends BaseH5ResponseModel {

	public int getStatusBarHeight() {
		return statusBarHeight;
	}

	public void setStatusBarHeight(int statusBarHeight) {
		this.statusBarHeight = statusBarHeight;
	}

	/**
	 * Starts at 0 until setStatusBarHeight is called.
	 */
	private int statusBarHeight;
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after super's fields and read back in the same position by the Parcel
		// constructor.
		dest.writeInt(statusBarHeight);
	}

	public GetStatusBarH5ResponseModel() {
	}

	protected GetStatusBarH5ResponseModel(Parcel in) {
		super(in);
		this.statusBarHeight = in.readInt();
	}

	public static final Parcelable.Creator<GetStatusBarH5ResponseModel> CREATOR = new Parcelable.Creator<GetStatusBarH5ResponseModel>() {
		@Override
		public GetStatusBarH5ResponseModel createFromParcel(Parcel source) {
			return new GetStatusBarH5ResponseModel(source);
		}

		@Override
		public GetStatusBarH5ResponseModel[] newArray(int size) {
			return new GetStatusBarH5ResponseModel[size];
		}
	};
}
