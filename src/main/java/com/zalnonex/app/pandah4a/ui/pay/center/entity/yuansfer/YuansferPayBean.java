/*
 * Carries three strings for a payment hand-off (a payment URL, a term URL and a pay type) between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * use the same field order, so CREATOR rebuilds a bean with the same values.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.yuansfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class YuansferPayBean extends BaseParcelableBean {

	private String paymentUrl;
	private String termUrl;
	private String payType;

	public String getPayType() {
		return payType;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public String getTermUrl() {
		return termUrl;
	}

	/**
	 * Refills an existing instance instead of creating one. It must read in the order
	 * writeToParcel wrote, or values land in the wrong fields.
	 */
	public void readFromParcel(Parcel parcel) {
		paymentUrl = parcel.readString();
		termUrl = parcel.readString();
		payType = parcel.readString();
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public void setTermUrl(String termUrl) {
		this.termUrl = termUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(paymentUrl);
		dest.writeString(termUrl);
		dest.writeString(payType);
	}

	public YuansferPayBean() {
	}

	protected YuansferPayBean(Parcel in) {
		this.paymentUrl = in.readString();
		this.termUrl = in.readString();
		this.payType = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances from a parcel; it
	 * hands the work to the Parcel constructor.
	 */
	public static final Parcelable.Creator<YuansferPayBean> CREATOR = new Parcelable.Creator<YuansferPayBean>() {
		@Override
		public YuansferPayBean createFromParcel(Parcel source) {
			return new YuansferPayBean( source );
		}

		@Override
		public YuansferPayBean[] newArray(int size) {
			return new YuansferPayBean[size];
		}
	};
}
