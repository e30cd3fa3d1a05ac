/*
 * Adds no state, so the parcel contains just the inherited order bean. The CREATOR pairs with the
 * protected constructor to rebuild this type from that single value.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PointImageBinderModel extends BaseBinderModel{
	public PointImageBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The output is identical to the base output because no fields are added.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected PointImageBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * Rebuilds the object by reading the bean through the protected constructor.
	 */
	public static final Parcelable.Creator<PointImageBinderModel> CREATOR = new Parcelable.Creator<PointImageBinderModel>() {
		@Override
		public PointImageBinderModel createFromParcel(Parcel source) {
			return new PointImageBinderModel(source);
		}

		@Override
		public PointImageBinderModel[] newArray(int size) {
			return new PointImageBinderModel[size];
		}
	};
}
