/*
 * Holds a payment page as HTML plus three URLs tied to that payment, and moves them between
 * Android components as a Parcelable. writeToParcel and both read paths use the order paymentHtml,
 * termUrl, redirectUrl, tradeQueryUrl. The read paths are the Parcel constructor used by CREATOR
 * and readFromParcel for an existing instance.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.kg;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class KgPayBean extends BaseParcelableBean {

	private String paymentHtml;

	private String termUrl;

	private String redirectUrl;

	/**
	 * 查询支付结果的URL
	 */
	private String tradeQueryUrl;

	public KgPayBean() {
	}

	public String getPaymentHtml() {
		return paymentHtml;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getTermUrl() {
		return termUrl;
	}

	public String getTradeQueryUrl() {
		return tradeQueryUrl;
	}

	/**
	 * Keep this order equal to writeToParcel. A new field must go at the same position here, in
	 * writeToParcel and in the Parcel constructor, or later strings land in the wrong fields.
	 */
	public void readFromParcel(Parcel source) {
		paymentHtml = source.readString();
		termUrl = source.readString();
		redirectUrl = source.readString();
		tradeQueryUrl = source.readString();
	}

	public void setPaymentHtml(String paymentHtml) {
		this.paymentHtml = paymentHtml;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setTermUrl(String termUrl) {
		this.termUrl = termUrl;
	}

	public void setTradeQueryUrl(String tradeQueryUrl) {
		this.tradeQueryUrl = tradeQueryUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(paymentHtml);
		dest.writeString(termUrl);
		dest.writeString(redirectUrl);
		dest.writeString(tradeQueryUrl);
	}

	protected KgPayBean(Parcel in) {
		paymentHtml = in.readString();
		termUrl = in.readString();
		redirectUrl = in.readString();
		tradeQueryUrl = in.readString();
	}

	public static final Parcelable.Creator<KgPayBean> CREATOR = new Parcelable.Creator<KgPayBean>() {
		@Override
		public KgPayBean createFromParcel(Parcel source) {
			return new KgPayBean(source);
		}

		@Override
		public KgPayBean[] newArray(int size) {
			return new KgPayBean[size];
		}
	};

	/**
	 * Zero marks that the parcel holds no file descriptors, only strings.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
