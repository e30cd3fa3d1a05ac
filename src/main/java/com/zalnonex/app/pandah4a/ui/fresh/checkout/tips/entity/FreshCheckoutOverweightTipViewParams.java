/*
 * Parcelable screen arguments carrying a single message for the fresh checkout overweight tip. The
 * message can be set through the one-argument constructor or through setTipMsg.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.tips.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FreshCheckoutOverweightTipViewParams extends BaseViewParams {

	private String tipMsg;

	public FreshCheckoutOverweightTipViewParams() {
	}

	public String getTipMsg() {
		return tipMsg;
	}

	public void setTipMsg(String tipMsg) {
		this.tipMsg = tipMsg;
	}

	public static final Creator<FreshCheckoutOverweightTipViewParams> CREATOR = new Creator<FreshCheckoutOverweightTipViewParams>() {
		@Override
		public FreshCheckoutOverweightTipViewParams createFromParcel(Parcel in) {
			return new FreshCheckoutOverweightTipViewParams(in);
		}

		@Override
		public FreshCheckoutOverweightTipViewParams[] newArray(int size) {
			return new FreshCheckoutOverweightTipViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Base-class data goes first and tipMsg last. The Parcel constructor reads the message
		// back with readString, so a null message round-trips as null.
		dest.writeString(this.tipMsg);
	}

	public FreshCheckoutOverweightTipViewParams(String tipMsg) {
		this.tipMsg = tipMsg;
	}

	protected FreshCheckoutOverweightTipViewParams(Parcel in) {
		this.tipMsg = in.readString();
	}
}
