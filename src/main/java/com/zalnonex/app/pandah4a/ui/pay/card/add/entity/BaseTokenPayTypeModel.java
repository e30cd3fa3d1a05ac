/*
 * Parcelable payment-type model that adds a token string to BasePayTypeModel. The token-based
 * subclasses extend it and write their own field after the token. Parent fields travel first and
 * the token second, both when writing and in the parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseTokenPayTypeModel extends BasePayTypeModel {
	private String token;

	public BaseTokenPayTypeModel() {
	}

	public String getToken() {
		return token;
	}

	public void readFromParcel(Parcel in) {
		// Reads just the token; the subclass overrides call this before reading their own field.
		token = in.readString();
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.token);
	}

	protected BaseTokenPayTypeModel(Parcel in) {
		super(in);
		this.token = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<BaseTokenPayTypeModel> CREATOR = new Parcelable.Creator<BaseTokenPayTypeModel>() {
		@Override
		public BaseTokenPayTypeModel createFromParcel(Parcel source) {
			return new BaseTokenPayTypeModel(source);
		}

		@Override
		public BaseTokenPayTypeModel[] newArray(int size) {
			return new BaseTokenPayTypeModel[size];
		}
	};
}
