/*
 * Holds what a checkout prompt screen needs: a title, message lines, two button labels with their
 * text colour resource ids, and a cancelable flag. It carries them across a Parcel. Every setter
 * returns the same object, so callers can build one in a single chained expression before passing
 * it on. writeToParcel and the Parcel constructor walk the fields in one fixed order, so any new
 * field must be written and read at the same position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

public class CheckoutPromptViewParams extends BaseViewParams {

	private String promptTitle;
	private List<String> promptList;
	private String negativeBtnText;
	private String positiveBtnText;
	/**
	 * Both colour resource ids stay 0 until set, and the parcel carries them as plain ints.
	 */
	private int negativeBtnTextColorRes;
	private int positiveBtnTextColorRes;
	/**
	 * Starts as true, so the prompt can be dismissed unless a caller turns this off.
	 */
	private boolean cancelable = true;

	public String getPromptTitle() {
		return promptTitle;
	}

	public CheckoutPromptViewParams setPromptTitle(String promptTitle) {
		this.promptTitle = promptTitle;
		return this;
	}

	public List<String> getPromptList() {
		return promptList;
	}

	public CheckoutPromptViewParams setPromptList(List<String> promptList) {
		this.promptList = promptList;
		return this;
	}

	public String getNegativeBtnText() {
		return negativeBtnText;
	}

	public CheckoutPromptViewParams setNegativeBtnText(String negativeBtnText) {
		this.negativeBtnText = negativeBtnText;
		return this;
	}

	public String getPositiveBtnText() {
		return positiveBtnText;
	}

	public CheckoutPromptViewParams setPositiveBtnText(String positiveBtnText) {
		this.positiveBtnText = positiveBtnText;
		return this;
	}

	public int getNegativeBtnTextColorRes() {
		return negativeBtnTextColorRes;
	}

	public CheckoutPromptViewParams setNegativeBtnTextColorRes(int negativeBtnTextColorRes) {
		this.negativeBtnTextColorRes = negativeBtnTextColorRes;
		return this;
	}

	public int getPositiveBtnTextColorRes() {
		return positiveBtnTextColorRes;
	}

	public CheckoutPromptViewParams setPositiveBtnTextColorRes(int positiveBtnTextColorRes) {
		this.positiveBtnTextColorRes = positiveBtnTextColorRes;
		return this;
	}

	public boolean isCancelable() {
		return cancelable;
	}

	public CheckoutPromptViewParams setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public CheckoutPromptViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.promptTitle);
		// A null list is written as a marker and read back as null; otherwise the strings come
		// back in a new ArrayList.
		dest.writeStringList(this.promptList);
		dest.writeString(this.negativeBtnText);
		dest.writeString(this.positiveBtnText);
		dest.writeInt(this.negativeBtnTextColorRes);
		dest.writeInt(this.positiveBtnTextColorRes);
		// The flag travels as one byte: true writes 1, and on reading 1 != 0 gives true again.
		dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
	}

	protected CheckoutPromptViewParams(Parcel in) {
		this.promptTitle = in.readString();
		this.promptList = in.createStringArrayList();
		this.negativeBtnText = in.readString();
		this.positiveBtnText = in.readString();
		this.negativeBtnTextColorRes = in.readInt();
		this.positiveBtnTextColorRes = in.readInt();
		this.cancelable = in.readByte() != 0;
	}

	public static final Parcelable.Creator<CheckoutPromptViewParams> CREATOR = new Parcelable.Creator<CheckoutPromptViewParams>() {
		@Override
		public CheckoutPromptViewParams createFromParcel(Parcel source) {
			return new CheckoutPromptViewParams(source);
		}

		@Override
		public CheckoutPromptViewParams[] newArray(int size) {
			return new CheckoutPromptViewParams[size];
		}
	};
}
