/*
 * Holds the list of payment ways for the password-free payment setting as network response data.
 * Parceling writes the base-class fields first and then the list as a typed list of
 * NoPasswordCyleRoItemBean. The Parcel constructor reads them in the same order, calling
 * super(in) and then createTypedArrayList with the item CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class NoPasswordCyleRoBean extends BaseDataBean {
	private List<NoPasswordCyleRoItemBean> noPasswordList;

	public List<NoPasswordCyleRoItemBean> getNoPasswordList() {
		return noPasswordList;
	}

	public void setNoPasswordList(List<NoPasswordCyleRoItemBean> noPasswordList) {
		this.noPasswordList = noPasswordList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes a count and then each item through its own writeToParcel; a null
		// list is written as a count of -1 and comes back as null rather than an empty list.
		dest.writeTypedList(this.noPasswordList);
	}

	public void readFromParcel(Parcel source) {
		this.noPasswordList = source.createTypedArrayList(NoPasswordCyleRoItemBean.CREATOR);
	}

	public NoPasswordCyleRoBean() {
	}

	protected NoPasswordCyleRoBean(Parcel in) {
		super(in);
		this.noPasswordList = in.createTypedArrayList(NoPasswordCyleRoItemBean.CREATOR);
	}

	public static final Parcelable.Creator<NoPasswordCyleRoBean> CREATOR = new Parcelable.Creator<NoPasswordCyleRoBean>() {
		@Override
		public NoPasswordCyleRoBean createFromParcel(Parcel source) {
			return new NoPasswordCyleRoBean(source);
		}

		@Override
		public NoPasswordCyleRoBean[] newArray(int size) {
			return new NoPasswordCyleRoBean[size];
		}
	};
}
