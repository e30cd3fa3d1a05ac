/*
 * Data bean holding a delivery fee title string and a content string. It is made Parcelable by
 * writing and reading the two strings in the same order. Only these two strings travel in the
 * Parcel, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderDeliveryFeeBean extends BaseDataBean {

	private String deliveryFeeTitle;
	private String deliveryFeeContent;

	public String getDeliveryFeeTitle() {
		return deliveryFeeTitle;
	}

	public void setDeliveryFeeTitle(String deliveryFeeTitle) {
		this.deliveryFeeTitle = deliveryFeeTitle;
	}

	public String getDeliveryFeeContent() {
		return deliveryFeeContent;
	}

	public void setDeliveryFeeContent(String deliveryFeeContent) {
		this.deliveryFeeContent = deliveryFeeContent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The title is written first and the Parcel constructor also reads it first; swapping the
		// order on either side would exchange the two values. Null strings come back as null.
		dest.writeString(this.deliveryFeeTitle);
		dest.writeString(this.deliveryFeeContent);
	}

	public OrderDeliveryFeeBean() {
	}

	protected OrderDeliveryFeeBean(Parcel in) {
		this.deliveryFeeTitle = in.readString();
		this.deliveryFeeContent = in.readString();
	}

	public static final Parcelable.Creator<OrderDeliveryFeeBean> CREATOR = new Parcelable.Creator<OrderDeliveryFeeBean>() {
		@Override
		public OrderDeliveryFeeBean createFromParcel(Parcel source) {
			return new OrderDeliveryFeeBean(source);
		}

		@Override
		public OrderDeliveryFeeBean[] newArray(int size) {
			return new OrderDeliveryFeeBean[size];
		}
	};
}
