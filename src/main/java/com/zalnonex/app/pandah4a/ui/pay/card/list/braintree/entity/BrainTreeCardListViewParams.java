/*
 * Carries a pay type int on top of the card-list screen parameters from BaseCardListViewParams, so
 * it can be passed between Android components as a Parcelable; the base fields are always written
 * and read first, then the int.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.BaseCardListViewParams;

/**
 * BraintreeV2卡列表参数
 *
 */
public class BrainTreeCardListViewParams extends BaseCardListViewParams {

	/**
	 * Defaults to 0 when the no-argument constructor is used.
	 */
	private int payType;

	public BrainTreeCardListViewParams() {
	}

	public BrainTreeCardListViewParams(int payType) {
		this.payType = payType;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields must go first, because readFromParcel and the Parcel constructor read them
		// back in this same order.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.payType);
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.payType = source.readInt();
	}

	protected BrainTreeCardListViewParams(Parcel in) {
		super(in);
		this.payType = in.readInt();
	}

	public static final Parcelable.Creator<BrainTreeCardListViewParams> CREATOR = new Parcelable.Creator<BrainTreeCardListViewParams>() {
		@Override
		public BrainTreeCardListViewParams createFromParcel(Parcel source) {
			return new BrainTreeCardListViewParams(source);
		}

		@Override
		public BrainTreeCardListViewParams[] newArray(int size) {
			return new BrainTreeCardListViewParams[size];
		}
	};
}
