/*
 * Parcelable view parameters that hold a label, a content string and a drawable resource id,
 * extending BaseViewParams. The three values are written as label, then content, then resource id.
 * Both readFromParcel and the parcel constructor read them back in that order, so any new field
 * has to be added at the same position in all three places.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PayAddCardInfoViewParams extends BaseViewParams {
	/**
	 * Lint checks this value as a drawable resource id. It stays 0 until setCardInfoResId is
	 * called.
	 */
	@DrawableRes
	private int cardInfoResId;
	private String content;
	private String label;

	public PayAddCardInfoViewParams() {
	}

	public int getCardInfoResId() {
		return cardInfoResId;
	}

	public String getContent() {
		return content;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Refills an existing instance using the same label, content, resource id order as the parcel
	 * constructor.
	 */
	public void readFromParcel(Parcel in) {
		label = in.readString();
		content = in.readString();
		cardInfoResId = in.readInt();
	}

	public void setCardInfoResId(@DrawableRes int cardInfoResId) {
		this.cardInfoResId = cardInfoResId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.label);
		dest.writeString(this.content);
		dest.writeInt(this.cardInfoResId);
	}

	protected PayAddCardInfoViewParams(Parcel in) {
		this.label = in.readString();
		this.content = in.readString();
		this.cardInfoResId = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PayAddCardInfoViewParams> CREATOR = new Parcelable.Creator<PayAddCardInfoViewParams>() {
		@Override
		public PayAddCardInfoViewParams createFromParcel(Parcel source) {
			return new PayAddCardInfoViewParams(source);
		}

		@Override
		public PayAddCardInfoViewParams[] newArray(int size) {
			return new PayAddCardInfoViewParams[size];
		}
	};
}
