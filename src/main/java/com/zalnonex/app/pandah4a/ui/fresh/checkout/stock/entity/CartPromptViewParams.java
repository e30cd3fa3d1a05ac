/*
 * Packs the entries, title, button and dismissal options for a cart prompt dialog and carries them
 * across a Parcel. A caller either passes the entry list to the constructor or sets it later, then
 * chains the setters, which each return this object. writeToParcel, readFromParcel and the Parcel
 * constructor all use one order: list, one-button flag, title, cancelable. That order must stay
 * the same in all three.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class CartPromptViewParams extends BaseViewParams {

	private List<CartPromptModel> promptModelList;

	/**
	 * Stays false until a caller sets it, and travels as a single byte like cancelable.
	 */
	private boolean onlyShowOneBtn;

	private String title;

	/**
	 * is this popup cancelable
	 */
	private boolean cancelable;

	/**
	 * Keeps the given list object itself, so later changes the caller makes to that list show up
	 * here.
	 */
	public CartPromptViewParams(List<CartPromptModel> shortStockGoodsList) {
		this.promptModelList = shortStockGoodsList;
	}

	public List<CartPromptModel> getPromptModelList() {
		return promptModelList;
	}

	public CartPromptViewParams setPromptModelList(
			List<CartPromptModel> promptModelList) {
		this.promptModelList = promptModelList;
		return this;
	}

	public boolean isOnlyShowOneBtn() {
		return onlyShowOneBtn;
	}

	public CartPromptViewParams setOnlyShowOneBtn(boolean onlyShowOneBtn) {
		this.onlyShowOneBtn = onlyShowOneBtn;
		return this;
	}

	public String getTitle() {
		return title;
	}

	public CartPromptViewParams setTitle(String title) {
		this.title = title;
		return this;
	}

	public boolean isCancelable() {
		return cancelable;
	}

	public CartPromptViewParams setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public CartPromptViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.promptModelList);
		dest.writeByte(this.onlyShowOneBtn ? (byte) 1 : (byte) 0);
		dest.writeString(this.title);
		dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads the same four fields in the written order but leaves the inherited fields alone, so
	 * the source must already be positioned past them.
	 */
	public void readFromParcel(Parcel source) {
		this.promptModelList = source.createTypedArrayList(CartPromptModel.CREATOR);
		this.onlyShowOneBtn = source.readByte() != 0;
		this.title = source.readString();
		this.cancelable = source.readByte() != 0;
	}

	protected CartPromptViewParams(Parcel in) {
		this.promptModelList = in.createTypedArrayList(CartPromptModel.CREATOR);
		this.onlyShowOneBtn = in.readByte() != 0;
		this.title = in.readString();
		this.cancelable = in.readByte() != 0;
	}

	public static final Parcelable.Creator<CartPromptViewParams> CREATOR = new Parcelable.Creator<CartPromptViewParams>() {
		@Override
		public CartPromptViewParams createFromParcel(Parcel source) {
			return new CartPromptViewParams(source);
		}

		@Override
		public CartPromptViewParams[] newArray(int size) {
			return new CartPromptViewParams[size];
		}
	};
}
