/*
 * Holds a home-screen activity record (remaining time, title and link) and moves it across an
 * Android Parcel. writeToParcel and the Parcel constructor must agree on one layout, a long
 * followed by two strings, and CREATOR rebuilds instances from that layout.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class HomeActRecordBean extends BaseParcelableBean {

	private long remainTime;
	private String title;
	private String url;

	public void setRemainTime(long remainTime) {
		this.remainTime = remainTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public long getRemainTime() {
		return remainTime;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is remainTime, title, url; changing it without changing the constructor
		// would put the title into url.
		dest.writeLong(this.remainTime);
		dest.writeString(this.title);
		dest.writeString(this.url);
	}

	public HomeActRecordBean() {
	}

	protected HomeActRecordBean(Parcel in) {
		// These reads mirror writeToParcel exactly, and only these three fields are restored.
		this.remainTime = in.readLong();
		this.title = in.readString();
		this.url = in.readString();
	}

	public static final Parcelable.Creator<HomeActRecordBean> CREATOR = new Parcelable.Creator<HomeActRecordBean>() {
		@Override
		public HomeActRecordBean createFromParcel(Parcel source) {
			return new HomeActRecordBean(source);
		}

		@Override
		public HomeActRecordBean[] newArray(int size) {
			return new HomeActRecordBean[size];
		}
	};
}
