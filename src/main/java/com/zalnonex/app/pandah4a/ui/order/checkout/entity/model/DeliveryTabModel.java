/*
 * Wraps only the inherited order bean and adds no fields. Its parcel layout is the base layout,
 * and its CREATOR restores this type from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryTabModel extends BaseBinderModel {
	public DeliveryTabModel() {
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
	 * Everything read here comes from super(in), the lone bean value.
	 */
	protected DeliveryTabModel(Parcel in) {
		super(in);
	}

	/**
	 * The CREATOR calls the protected constructor so the bean is restored.
	 */
	public static final Parcelable.Creator<DeliveryTabModel> CREATOR = new Parcelable.Creator<DeliveryTabModel>() {
		@Override
		public DeliveryTabModel createFromParcel(Parcel source) {
			return new DeliveryTabModel(source);
		}

		@Override
		public DeliveryTabModel[] newArray(int size) {
			return new DeliveryTabModel[size];
		}
	};
}
