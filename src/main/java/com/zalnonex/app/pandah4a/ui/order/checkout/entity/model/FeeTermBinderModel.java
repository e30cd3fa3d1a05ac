package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The last row of the revision checkout list: the order's fee terms. It carries only the inherited
 * orderBean; its own CREATOR makes unparcelling return a FeeTermBinderModel.
 */
public class FeeTermBinderModel extends BaseBinderModel {
	public FeeTermBinderModel() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	protected FeeTermBinderModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<FeeTermBinderModel> CREATOR = new Parcelable.Creator<FeeTermBinderModel>() {
		@Override
		public FeeTermBinderModel createFromParcel(Parcel source) {
			return new FeeTermBinderModel(source);
		}

		@Override
		public FeeTermBinderModel[] newArray(int size) {
			return new FeeTermBinderModel[size];
		}
	};
}
