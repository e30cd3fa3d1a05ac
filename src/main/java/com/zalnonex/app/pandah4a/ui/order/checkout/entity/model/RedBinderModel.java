/*
 * Wraps only the inherited order bean for parcelling and declares no fields. Its CREATOR rebuilds
 * this specific type from the parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RedBinderModel extends BaseBinderModel{
	public RedBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * The bean read happens entirely in super(in).
	 */
	protected RedBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * Both methods construct objects only; newArray entries start as null.
	 */
	public static final Parcelable.Creator<RedBinderModel> CREATOR = new Parcelable.Creator<RedBinderModel>() {
		@Override
		public RedBinderModel createFromParcel(Parcel source) {
			return new RedBinderModel(source);
		}

		@Override
		public RedBinderModel[] newArray(int size) {
			return new RedBinderModel[size];
		}
	};
}
