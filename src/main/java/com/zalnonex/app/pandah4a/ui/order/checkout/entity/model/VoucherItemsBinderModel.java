/*
 * CREATOR feeds an incoming parcel to the protected constructor, which defers to BaseBinderModel,
 * keeping the read order matched to the write order set by super.writeToParcel.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state beyond BaseBinderModel, so writing and reading both delegate straight
 * to it.
 */
public class VoucherItemsBinderModel extends BaseBinderModel {

	public static final Parcelable.Creator<VoucherItemsBinderModel> CREATOR = new Parcelable.Creator<VoucherItemsBinderModel>() {
		@Override
		public VoucherItemsBinderModel createFromParcel(Parcel parcel) {
			return new VoucherItemsBinderModel(parcel);
		}

		@Override
		public VoucherItemsBinderModel[] newArray(int i) {
			// Returns an array of the requested length with every slot null.
			return new VoucherItemsBinderModel[i];
		}
	};

	public VoucherItemsBinderModel() {
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
	}

	/**
	 * Must stay in step with writeToParcel; adding a field means writing it after super and
	 * reading it after super(in).
	 */
	protected VoucherItemsBinderModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		// Zero flags no special contents, such as file descriptors, in the parcelled data.
		return 0;
	}
}
