/*
 * Carries a single message string and round-trips it through an Android Parcel after the state its
 * base data bean writes and reads.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.history.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ResetEmailDataBean extends BaseDataBean {

	private String msg;

	public ResetEmailDataBean() {
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base fields go first because the Parcel constructor calls super(in) before it reads
		// msg, so both sides walk the same byte sequence.
		super.writeToParcel(dest, flags);
		dest.writeString(this.msg);
	}

	protected ResetEmailDataBean(Parcel in) {
		super(in);
		this.msg = in.readString();
	}

	public static final Parcelable.Creator<ResetEmailDataBean> CREATOR = new Parcelable.Creator<ResetEmailDataBean>() {
		@Override
		public ResetEmailDataBean createFromParcel(Parcel source) {
			return new ResetEmailDataBean(source);
		}

		@Override
		public ResetEmailDataBean[] newArray(int size) {
			return new ResetEmailDataBean[size];
		}
	};
}
