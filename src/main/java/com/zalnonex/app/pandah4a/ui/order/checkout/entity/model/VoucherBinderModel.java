/*
 * Makes a BaseBinderModel subtype parcelable: writeToParcel passes the parcel to the base class,
 * and CREATOR rebuilds instances through the Parcel constructor, so the base class reads back
 * exactly what it wrote.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds no fields of its own, so parcelling is left entirely to BaseBinderModel.
 */
public class VoucherBinderModel extends BaseBinderModel {

	/**
	 * Android finds this public static field by name when unparcelling, so it must keep this exact
	 * name and type.
	 */
	public static final Parcelable.Creator<VoucherBinderModel> CREATOR = new Parcelable.Creator<VoucherBinderModel>() {
		@Override
		public VoucherBinderModel createFromParcel(Parcel parcel) {
			return new VoucherBinderModel(parcel);
		}

		@Override
		public VoucherBinderModel[] newArray(int i) {
			return new VoucherBinderModel[i];
		}
	};

	public VoucherBinderModel() {
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
	}

	protected VoucherBinderModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
