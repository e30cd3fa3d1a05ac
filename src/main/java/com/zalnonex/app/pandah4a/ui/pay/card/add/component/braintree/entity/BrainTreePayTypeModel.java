/*
 * Parcelable payment-type model that adds a date string to the token held by its parent. Each
 * level writes its parent's fields first and then its own. The parcel constructor reads them back
 * in that same order, so date always comes last.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;

public class BrainTreePayTypeModel extends BaseTokenPayTypeModel {
	private String date;

	public BrainTreePayTypeModel() {
	}

	public String getDate() {
		return date;
	}

	@Override
	public void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Date is read only after super.readFromParcel has taken the token, which matches date's
		// last place in the write order.
		date = in.readString();
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.date);
	}

	protected BrainTreePayTypeModel(Parcel in) {
		super(in);
		this.date = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<BrainTreePayTypeModel> CREATOR = new Parcelable.Creator<BrainTreePayTypeModel>() {
		@Override
		public BrainTreePayTypeModel createFromParcel(Parcel source) {
			return new BrainTreePayTypeModel(source);
		}

		@Override
		public BrainTreePayTypeModel[] newArray(int size) {
			return new BrainTreePayTypeModel[size];
		}
	};
}
