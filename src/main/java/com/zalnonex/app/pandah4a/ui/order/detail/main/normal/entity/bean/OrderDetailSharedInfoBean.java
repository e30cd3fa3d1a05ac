/*
 * Carries the title, body text, icon image and link used to share an order, and moves them across
 * Android parcels. writeToParcel writes the base class data first and then the four strings. The
 * protected constructor, which CREATOR calls, reads them back in that same sequence, so a new
 * field must go at the same position in both.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderDetailSharedInfoBean extends BaseDataBean {

	private String shareContent;

	private String shareIconImg;

	private String shareTitle;

	private String shareUrl;

	public OrderDetailSharedInfoBean() {
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareIconImg() {
		return shareIconImg;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	/**
	 * Refills the four share strings in the order writeToParcel emits them but, unlike the
	 * protected constructor, reads no base class data before them.
	 */
	public void readFromParcel(Parcel in) {
		this.shareContent = in.readString();
		this.shareIconImg = in.readString();
		this.shareTitle = in.readString();
		this.shareUrl = in.readString();
	}

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setShareIconImg(String shareIconImg) {
		this.shareIconImg = shareIconImg;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data goes first because the protected constructor calls super(in) before it reads
		// any share string.
		super.writeToParcel(dest, flags);
		dest.writeString(this.shareContent);
		dest.writeString(this.shareIconImg);
		dest.writeString(this.shareTitle);
		dest.writeString(this.shareUrl);
	}

	protected OrderDetailSharedInfoBean(Parcel in) {
		super(in);
		this.shareContent = in.readString();
		this.shareIconImg = in.readString();
		this.shareTitle = in.readString();
		this.shareUrl = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<OrderDetailSharedInfoBean> CREATOR = new Parcelable.Creator<OrderDetailSharedInfoBean>() {
		@Override
		public OrderDetailSharedInfoBean createFromParcel(Parcel source) {
			return new OrderDetailSharedInfoBean(source);
		}

		@Override
		public OrderDetailSharedInfoBean[] newArray(int size) {
			return new OrderDetailSharedInfoBean[size];
		}
	};
}
