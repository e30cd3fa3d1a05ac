/*
 * Carries what a delivery tip dialog shows: a title, body text, and string resource ids for its
 * positive and negative buttons. The values cross screens by parcelling: after the base class's
 * data, writeToParcel appends title, content, negative id and positive id in that order, and the
 * Parcel constructor reads the four fields in the same sequence.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.delivery.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ProductDeliveryTipViewParams extends BaseViewParams {
	/**
	 * The two button fields hold string resource ids, not text, so callers pass R.string-style ids
	 * and the dialog resolves them.
	 */
	@StringRes
	private int positiveBtnRes;
	@StringRes
	private int negativeBtnRes;
	private String content;
	private String title;

	public ProductDeliveryTipViewParams() {
	}

	/**
	 * 0 means the parcelled content carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getContent() {
		return content;
	}

	public int getNegativeBtnRes() {
		return negativeBtnRes;
	}

	public int getPositiveBtnRes() {
		return positiveBtnRes;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setNegativeBtnRes(int negativeBtnRes) {
		this.negativeBtnRes = negativeBtnRes;
	}

	public void setPositiveBtnRes(int positiveBtnRes) {
		this.positiveBtnRes = positiveBtnRes;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The four-field order here (title, content, negative, positive) must stay matched with
		// the reads in the Parcel constructor.
		dest.writeString(this.title);
		dest.writeString(this.content);
		dest.writeInt(this.negativeBtnRes);
		dest.writeInt(this.positiveBtnRes);
	}

	protected ProductDeliveryTipViewParams(Parcel in) {
		this.title = in.readString();
		this.content = in.readString();
		this.negativeBtnRes = in.readInt();
		this.positiveBtnRes = in.readInt();
	}

	/**
	 * Android rebuilds this params object from the Parcel through CREATOR, which calls the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<ProductDeliveryTipViewParams> CREATOR = new Parcelable.Creator<ProductDeliveryTipViewParams>() {
		@Override
		public ProductDeliveryTipViewParams createFromParcel(Parcel source) {
			return new ProductDeliveryTipViewParams(source);
		}

		@Override
		public ProductDeliveryTipViewParams[] newArray(int size) {
			return new ProductDeliveryTipViewParams[size];
		}
	};
}
