/*
 * Holds one client token string and carries it across Android Parcel boundaries. writeToParcel
 * writes only that string, the protected Parcel constructor reads it back, and CREATOR calls that
 * constructor when a Parcel is turned back into an object.
 */
package com.zalnonex.app.pandah4a.ui.pay.google.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class BraintreeClientInfoResBean extends BaseParcelableBean {

	private String clientToken;

	public BraintreeClientInfoResBean() {
	}

	public String getClientToken() {
		return clientToken;
	}

	public void setClientToken(String clientToken) {
		this.clientToken = clientToken;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the token is written. A field added to this class must be written here and read at
		// the same position in the Parcel constructor, or it is lost when the object is rebuilt.
		dest.writeString(this.clientToken);
	}

	protected BraintreeClientInfoResBean(Parcel in) {
		this.clientToken = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<BraintreeClientInfoResBean> CREATOR = new Parcelable.Creator<BraintreeClientInfoResBean>() {
		@Override
		public BraintreeClientInfoResBean createFromParcel(Parcel source) {
			return new BraintreeClientInfoResBean(source);
		}

		@Override
		public BraintreeClientInfoResBean[] newArray(int size) {
			return new BraintreeClientInfoResBean[size];
		}
	};
}
