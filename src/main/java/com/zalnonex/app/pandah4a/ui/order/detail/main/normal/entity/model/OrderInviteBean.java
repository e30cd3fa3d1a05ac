/*
 * Holds a banner image and its link URL for an order-detail invite section, and moves them across
 * a Parcel as two strings, image first and link second. Both the Parcel constructor used by
 * CREATOR and readFromParcel read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderInviteBean extends BaseParcelableBean {

	/**
	 * Rebuilds instances through the protected Parcel constructor; newArray only allocates the
	 * array and leaves every slot null.
	 */
	public static final Parcelable.Creator<OrderInviteBean> CREATOR = new Parcelable.Creator<OrderInviteBean>() {
		@Override
		public OrderInviteBean createFromParcel(Parcel source) {
			return new OrderInviteBean(source);
		}

		@Override
		public OrderInviteBean[] newArray(int size) {
			return new OrderInviteBean[size];
		}
	};

	private String bannerImg;
	private String bannerLinkUrl;

	public String getBannerImg() {
		return bannerImg;
	}

	public void setBannerImg(String bannerImg) {
		this.bannerImg = bannerImg;
	}

	public String getBannerLinkUrl() {
		return bannerLinkUrl;
	}

	public void setBannerLinkUrl(String bannerLinkUrl) {
		this.bannerLinkUrl = bannerLinkUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match both readers below; swapping these two lines would swap
		// the two values on restore.
		dest.writeString(this.bannerImg);
		dest.writeString(this.bannerLinkUrl);
	}

	public void readFromParcel(Parcel source) {
		this.bannerImg = source.readString();
		this.bannerLinkUrl = source.readString();
	}

	public OrderInviteBean() {
	}

	protected OrderInviteBean(Parcel in) {
		this.bannerImg = in.readString();
		this.bannerLinkUrl = in.readString();
	}
}
