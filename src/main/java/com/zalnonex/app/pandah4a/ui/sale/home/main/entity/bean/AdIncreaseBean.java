/*
 * Carries one ad URL on top of the fields of BaseDataBean and can be passed through an Android
 * Parcel; the base class's fields are written and read first, then the URL.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class AdIncreaseBean extends BaseDataBean {

	private String adUrl;

	public AdIncreaseBean() {
	}

	public void readFromParcel(Parcel in) {
		adUrl = in.readString();
	}

	public String getAdUrl() {
		return adUrl;
	}

	public void setAdUrl(String adUrl) {
		this.adUrl = adUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first so that the Parcel constructor, which calls super(in) before
		// reading adUrl, finds them in the same order.
		super.writeToParcel(dest, flags);
		dest.writeString(adUrl);
	}

	protected AdIncreaseBean(Parcel in) {
		super(in);
		adUrl = in.readString();
	}

	public static final Parcelable.Creator<AdIncreaseBean> CREATOR = new Parcelable.Creator<AdIncreaseBean>() {
		@Override
		public AdIncreaseBean createFromParcel(Parcel source) {
			return new AdIncreaseBean(source);
		}

		@Override
		public AdIncreaseBean[] newArray(int size) {
			return new AdIncreaseBean[size];
		}
	};
}
