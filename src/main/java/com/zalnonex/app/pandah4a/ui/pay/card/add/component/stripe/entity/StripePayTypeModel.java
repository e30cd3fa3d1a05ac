/*
 * Parcelable payment-type model that adds a paymentMethodId string to the inherited token.
 * Serialization puts the parent's fields first and paymentMethodId last. The protected parcel
 * constructor used by CREATOR reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;

public class StripePayTypeModel extends BaseTokenPayTypeModel {
	private String paymentMethodId;

	public StripePayTypeModel() {
	}

	public String getPaymentMethodId() {
		return paymentMethodId;
	}

	public void setPaymentMethodId(String paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null id is allowed here, because Parcel.writeString records null and readString
		// returns null on the other side.
		dest.writeString(this.paymentMethodId);
	}

	protected StripePayTypeModel(Parcel in) {
		super(in);
		this.paymentMethodId = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<StripePayTypeModel> CREATOR = new Parcelable.Creator<StripePayTypeModel>() {
		@Override
		public StripePayTypeModel createFromParcel(Parcel source) {
			return new StripePayTypeModel(source);
		}

		@Override
		public StripePayTypeModel[] newArray(int size) {
			return new StripePayTypeModel[size];
		}
	};
}
