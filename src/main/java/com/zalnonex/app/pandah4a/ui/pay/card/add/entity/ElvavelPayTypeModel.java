/*
 * Parcelable payment-type model that keeps a holder name, an email, a selection flag and a payment
 * token directly on BasePayTypeModel, not through the token parent. writeToParcel and the parcel
 * constructor move these four values in the same order after the parent's fields. Adding or
 * reordering a field therefore means changing both.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ElvavelPayTypeModel extends BasePayTypeModel {
	private String holderName;
	private String email;
	private boolean selected;
	private String paymentToken;

	public ElvavelPayTypeModel() {
	}

	public String getEmail() {
		return email;
	}

	public String getHolderName() {
		return holderName;
	}

	public String getPaymentToken() {
		return paymentToken;
	}

	/**
	 * This overrides the base accessor, so selection is backed by this class's own field and
	 * travels in the parcel with the other values.
	 */
	@Override
	public boolean isSelected() {
		return selected;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public void setPaymentToken(String paymentToken) {
		this.paymentToken = paymentToken;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.holderName);
		dest.writeString(this.email);
		// The flag travels as one byte, 1 for true and 0 for false. The constructor turns any
		// nonzero byte back into true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		dest.writeString(this.paymentToken);
	}

	protected ElvavelPayTypeModel(Parcel in) {
		super(in);
		this.holderName = in.readString();
		this.email = in.readString();
		this.selected = in.readByte() != 0;
		this.paymentToken = in.readString();
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the parcel carries no special objects such as file
		// descriptors.
		return 0;
	}

	public static final Parcelable.Creator<ElvavelPayTypeModel> CREATOR = new Parcelable.Creator<ElvavelPayTypeModel>() {
		@Override
		public ElvavelPayTypeModel createFromParcel(Parcel source) {
			return new ElvavelPayTypeModel(source);
		}

		@Override
		public ElvavelPayTypeModel[] newArray(int size) {
			return new ElvavelPayTypeModel[size];
		}
	};
}
