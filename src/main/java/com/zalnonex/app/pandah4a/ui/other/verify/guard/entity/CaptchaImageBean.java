/*
 * Holds one image string from a data response and carries it across an Android Parcel.
 * writeToParcel writes the parent's fields first and then the image, and the Parcel constructor
 * reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.guard.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class CaptchaImageBean extends BaseDataBean {

	private String image;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.image);
	}

	public void readFromParcel(Parcel source) {
		this.image = source.readString();
	}

	public CaptchaImageBean() {
	}

	/**
	 * super(in) has to run before the image is read, because the image string sits after the
	 * parent's fields in the Parcel.
	 */
	protected CaptchaImageBean(Parcel in) {
		super(in);
		this.image = in.readString();
	}

	public static final Creator<CaptchaImageBean> CREATOR = new Creator<CaptchaImageBean>() {
		@Override
		public CaptchaImageBean createFromParcel(Parcel source) {
			return new CaptchaImageBean(source);
		}

		@Override
		public CaptchaImageBean[] newArray(int size) {
			return new CaptchaImageBean[size];
		}
	};
}
