/*
 * Adds no fields of its own, so the parcel holds only the inherited order bean and has the same
 * layout as the base. It keeps its own CREATOR so Android can rebuild this exact type.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalsaTecMapBinderModel extends BaseBinderModel{
	public CalsaTecMapBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected CalsaTecMapBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * Each rebuild goes through the protected constructor, which reads the bean back by way of
	 * super(in).
	 */
	public static final Parcelable.Creator<CalsaTecMapBinderModel> CREATOR = new Parcelable.Creator<CalsaTecMapBinderModel>() {
		@Override
		public CalsaTecMapBinderModel createFromParcel(Parcel source) {
			return new CalsaTecMapBinderModel(source);
		}

		@Override
		public CalsaTecMapBinderModel[] newArray(int size) {
			return new CalsaTecMapBinderModel[size];
		}
	};
}
