/*
 * Parcelable model with no fields beyond the inherited order bean, so one bean value makes up the
 * whole parcel. Its CREATOR rebuilds this class specifically from that parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryTimeBinderModel extends BaseBinderModel {
	public DeliveryTimeBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Overridden only to keep the call chain explicit; the output equals the base output.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reading through super(in) restores the bean and nothing else.
	 */
	protected DeliveryTimeBinderModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<DeliveryTimeBinderModel> CREATOR = new Parcelable.Creator<DeliveryTimeBinderModel>() {
		@Override
		public DeliveryTimeBinderModel createFromParcel(Parcel source) {
			return new DeliveryTimeBinderModel(source);
		}

		@Override
		public DeliveryTimeBinderModel[] newArray(int size) {
			return new DeliveryTimeBinderModel[size];
		}
	};
}
