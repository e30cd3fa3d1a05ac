/*
 * Adds no state to the base model, so writing and reading move only the inherited order bean. Its
 * own CREATOR lets a parcelled instance come back as this type rather than as the base.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryMethodBinderModel extends BaseBinderModel {
	public DeliveryMethodBinderModel() {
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
	 * Delegates entirely to super(in), which reads the single bean value.
	 */
	protected DeliveryMethodBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * Both methods just construct objects; newArray returns nulls sized to the request.
	 */
	public static final Parcelable.Creator<DeliveryMethodBinderModel> CREATOR = new Parcelable.Creator<DeliveryMethodBinderModel>() {
		@Override
		public DeliveryMethodBinderModel createFromParcel(Parcel source) {
			return new DeliveryMethodBinderModel(source);
		}

		@Override
		public DeliveryMethodBinderModel[] newArray(int size) {
			return new DeliveryMethodBinderModel[size];
		}
	};
}
