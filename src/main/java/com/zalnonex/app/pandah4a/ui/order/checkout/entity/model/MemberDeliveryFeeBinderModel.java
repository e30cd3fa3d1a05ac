/*
 * Declares no fields, so its parcel holds only the order bean from the base model. Its CREATOR
 * restores this exact type through the protected Parcel constructor, and that constructor reads
 * the bean back through super(in).
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberDeliveryFeeBinderModel extends BaseBinderModel {
	public MemberDeliveryFeeBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Any field added later must be written after this super call and read after super(in).
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected MemberDeliveryFeeBinderModel(Parcel in) {
		super(in);
	}

	/**
	 * newArray allocates an empty array of the given length.
	 */
	public static final Parcelable.Creator<MemberDeliveryFeeBinderModel> CREATOR = new Parcelable.Creator<MemberDeliveryFeeBinderModel>() {
		@Override
		public MemberDeliveryFeeBinderModel createFromParcel(Parcel source) {
			return new MemberDeliveryFeeBinderModel(source);
		}

		@Override
		public MemberDeliveryFeeBinderModel[] newArray(int size) {
			return new MemberDeliveryFeeBinderModel[size];
		}
	};
}
