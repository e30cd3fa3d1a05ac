/*
 * Extends the order-page membership detail bean with a service protocol link and two
 * first-purchase flags, and keeps them when the bean travels as a Parcelable. writeToParcel writes
 * the base data first and then protocolUrl, isFirstPayRenew and isFirstPay. The Parcel constructor
 * calls super(in) first and then reads those three fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;

public class StoreBuyMemberDetailDataBean extends MemberBuyDetailOrderShowResBean {
	/**
	 * 服务协议
	 */
	private String protocolUrl;
	/**
	 * 是否续费用户首购
	 */
	private int isFirstPayRenew;

	/**
	 * 是否首购
	 */
	private int isFirstPay;

	public StoreBuyMemberDetailDataBean() {
	}

	public int getIsFirstPay() {
		return isFirstPay;
	}

	public void setIsFirstPay(int isFirstPay) {
		this.isFirstPay = isFirstPay;
	}

	public int getIsFirstPayRenew() {
		return isFirstPayRenew;
	}

	public void setIsFirstPayRenew(int isFirstPayRenew) {
		this.isFirstPayRenew = isFirstPayRenew;
	}

	/**
	 * Overrides the base getter and setter so that they use this class's own protocolUrl field,
	 * which is the one this class writes to the Parcel.
	 */
	@Override
	public String getProtocolUrl() {
		return protocolUrl;
	}

	@Override
	public void setProtocolUrl(String protocolUrl) {
		this.protocolUrl = protocolUrl;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.protocolUrl);
		dest.writeInt(this.isFirstPayRenew);
		dest.writeInt(this.isFirstPay);
	}

	protected StoreBuyMemberDetailDataBean(Parcel in) {
		super(in);
		this.protocolUrl = in.readString();
		this.isFirstPayRenew = in.readInt();
		this.isFirstPay = in.readInt();
	}

	public static final Parcelable.Creator<StoreBuyMemberDetailDataBean> CREATOR = new Parcelable.Creator<StoreBuyMemberDetailDataBean>() {
		@Override
		public StoreBuyMemberDetailDataBean createFromParcel(Parcel source) {
			return new StoreBuyMemberDetailDataBean(source);
		}

		@Override
		public StoreBuyMemberDetailDataBean[] newArray(int size) {
			return new StoreBuyMemberDetailDataBean[size];
		}
	};
}
