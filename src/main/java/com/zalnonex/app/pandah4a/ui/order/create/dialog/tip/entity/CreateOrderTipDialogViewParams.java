/*
 * Carries the settings that a tip dialog on order creation opens with: two integer price values, a
 * currency string, an already entered custom tip amount, two notice texts and a nullable flag.
 * Callers fill it through setters. writeToParcel then flattens it into a Parcel, and the Parcel
 * constructor rebuilds it through CREATOR. Both must walk the fields in the same order, because a
 * Parcel stores no field names.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.tip.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CreateOrderTipDialogViewParams extends BaseViewParams {
	private int otherMinPrice;
	private int otherAddPrice;

	private String currency;
	private int existCustomTipPrice;

	private String noticeInfo;

	private String otherMinPriceNotice;
	/**
	 * Boxed so it can hold null as well as true and false. It goes through writeValue and
	 * readValue, which carry that null across the parcel.
	 */
	private Boolean hasEnterCustomTipPrice;

	public CreateOrderTipDialogViewParams() {
	}

	public int getOtherMinPrice() {
		return otherMinPrice;
	}

	public void setOtherMinPrice(int otherMinPrice) {
		this.otherMinPrice = otherMinPrice;
	}

	public int getOtherAddPrice() {
		return otherAddPrice;
	}

	public void setOtherAddPrice(int otherAddPrice) {
		this.otherAddPrice = otherAddPrice;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public int getExistCustomTipPrice() {
		return existCustomTipPrice;
	}

	public void setExistCustomTipPrice(int existCustomTipPrice) {
		this.existCustomTipPrice = existCustomTipPrice;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public void setNoticeInfo(String noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	public String getOtherMinPriceNotice() {
		return otherMinPriceNotice;
	}

	public void setOtherMinPriceNotice(String otherMinPriceNotice) {
		this.otherMinPriceNotice = otherMinPriceNotice;
	}

	public Boolean getHasEnterCustomTipPrice() {
		return hasEnterCustomTipPrice;
	}

	public void setHasEnterCustomTipPrice(Boolean hasEnterCustomTipPrice) {
		this.hasEnterCustomTipPrice = hasEnterCustomTipPrice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class's data is written first, ahead of the seven fields below.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.otherMinPrice);
		dest.writeInt(this.otherAddPrice);
		dest.writeString(this.currency);
		dest.writeInt(this.existCustomTipPrice);
		dest.writeString(this.noticeInfo);
		dest.writeString(this.otherMinPriceNotice);
		dest.writeValue(this.hasEnterCustomTipPrice);
	}

	/**
	 * Reads the seven fields in the order writeToParcel writes them: int, int, string, int,
	 * string, string, value. Swapping two lines would shift every later read.
	 */
	protected CreateOrderTipDialogViewParams(Parcel in) {
		this.otherMinPrice = in.readInt();
		this.otherAddPrice = in.readInt();
		this.currency = in.readString();
		this.existCustomTipPrice = in.readInt();
		this.noticeInfo = in.readString();
		this.otherMinPriceNotice = in.readString();
		// readValue returns Object, so the cast restores the Boolean. The class loader argument is
		// used to resolve the type of the written value.
		this.hasEnterCustomTipPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<CreateOrderTipDialogViewParams> CREATOR = new Parcelable.Creator<CreateOrderTipDialogViewParams>() {
		@Override
		public CreateOrderTipDialogViewParams createFromParcel(Parcel source) {
			return new CreateOrderTipDialogViewParams(source);
		}

		@Override
		public CreateOrderTipDialogViewParams[] newArray(int size) {
			return new CreateOrderTipDialogViewParams[size];
		}
	};
}
