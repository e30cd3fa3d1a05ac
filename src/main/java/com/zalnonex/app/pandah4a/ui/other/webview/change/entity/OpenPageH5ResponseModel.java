/*
 * Carries a single int flag for the H5 page, compared against the IN and LEAVE constants, and
 * parcels it after the base model's fields.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

public class OpenPageH5ResponseModel extends BaseH5ResponseModel {
	/**
	 * 已离攻 2
	 */
	public static final int LEAVE = 2;
	/**
	 * 未离攻 1
	 */
	public static final int IN = 1;
	// 当前city是否已离攻
	// 1：未离攻 2：已离攻
	private int isLeave;

	public int getIsLeave() {
		return isLeave;
	}

	public void setIsLeave(int isLeave) {
		this.isLeave = isLeave;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after super's fields; the Parcel constructor reads it back at the same position.
		dest.writeInt(this.isLeave);
	}

	public OpenPageH5ResponseModel() {
	}

	protected OpenPageH5ResponseModel(Parcel in) {
		super(in);
		this.isLeave = in.readInt();
	}

	public static final Parcelable.Creator<OpenPageH5ResponseModel> CREATOR = new Parcelable.Creator<OpenPageH5ResponseModel>() {
		@Override
		public OpenPageH5ResponseModel createFromParcel(Parcel source) {
			return new OpenPageH5ResponseModel(source);
		}

		@Override
		public OpenPageH5ResponseModel[] newArray(int size) {
			return new OpenPageH5ResponseModel[size];
		}
	};
}
