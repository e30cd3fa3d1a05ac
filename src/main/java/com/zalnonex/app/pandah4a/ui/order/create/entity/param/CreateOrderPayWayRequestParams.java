/*
 * Carries the pay way part of an order request as two integers and round-trips them through an
 * Android Parcel with writeToParcel, the Parcel constructor and CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CreateOrderPayWayRequestParams extends BaseParcelableModel {
	private int payType;

	/**
	 * Stays 0 unless setIsCba is called, because the int constructor sets only payType.
	 */
	private int isCba;

	public CreateOrderPayWayRequestParams(int payType) {
		this.payType = payType;
	}

	public int getIsCba() {
		return isCba;
	}

	public int getPayType() {
		return payType;
	}

	public void setIsCba(int isCba) {
		this.isCba = isCba;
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
		// Writes payType and then isCba, so the Parcel constructor must read them in the same
		// sequence.
		dest.writeInt(this.payType);
		dest.writeInt(this.isCba);
	}

	public CreateOrderPayWayRequestParams() {
	}

	protected CreateOrderPayWayRequestParams(Parcel in) {
		this.payType = in.readInt();
		this.isCba = in.readInt();
	}

	/**
	 * Must stay public static final and named CREATOR for Android to find it.
	 */
	public static final Parcelable.Creator<CreateOrderPayWayRequestParams> CREATOR = new Parcelable.Creator<CreateOrderPayWayRequestParams>() {
		@Override
		public CreateOrderPayWayRequestParams createFromParcel(Parcel source) {
			return new CreateOrderPayWayRequestParams(source);
		}

		@Override
		public CreateOrderPayWayRequestParams[] newArray(int size) {
			return new CreateOrderPayWayRequestParams[size];
		}
	};
}
