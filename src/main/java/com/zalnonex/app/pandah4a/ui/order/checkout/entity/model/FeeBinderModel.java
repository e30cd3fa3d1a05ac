/*
 * Carries only the inherited order bean through a Parcel and adds nothing of its own. It declares
 * a CREATOR so the parcel is rebuilt as this type.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FeeBinderModel extends BaseBinderModel{
	public FeeBinderModel() {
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
	 * super(in) reads the bean written by the base writeToParcel.
	 */
	protected FeeBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * Creates instances through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<FeeBinderModel> CREATOR = new Parcelable.Creator<FeeBinderModel>() {
		@Override
		public FeeBinderModel createFromParcel(Parcel source) {
			return new FeeBinderModel(source);
		}

		@Override
		public FeeBinderModel[] newArray(int size) {
			return new FeeBinderModel[size];
		}
	};
}
