/*
 * Holds an HTML payment page and three URLs for KakaoPay, and moves them between Android
 * components as a Parcelable, including when nested inside PingPongPayBean. writeToParcel and both
 * readers use the order termUrl, cancelUrl, resultUrl, paymentHtml.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.pingpong.kakao;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class KaKaoPayBean extends BaseParcelableBean {

	private String termUrl;
	/**
	 * 取消付款用的地址
	 */
	private String cancelUrl;
	/**
	 * 回调地址
	 */
	private String resultUrl;
	private String paymentHtml;

	public KaKaoPayBean() {
	}

	public String getCancelUrl() {
		return cancelUrl;
	}

	public String getPaymentHtml() {
		return paymentHtml;
	}

	public String getResultUrl() {
		return resultUrl;
	}

	public String getTermUrl() {
		return termUrl;
	}

	/**
	 * Fills an existing instance. The read order must match writeToParcel; otherwise, for example,
	 * cancelUrl would receive the value written as termUrl.
	 */
	public void readFromParcel(Parcel source) {
		termUrl = source.readString();
		cancelUrl = source.readString();
		resultUrl = source.readString();
		paymentHtml = source.readString();
	}

	public void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public void setPaymentHtml(String paymentHtml) {
		this.paymentHtml = paymentHtml;
	}

	public void setResultUrl(String resultUrl) {
		this.resultUrl = resultUrl;
	}

	public void setTermUrl(String termUrl) {
		this.termUrl = termUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(termUrl);
		dest.writeString(cancelUrl);
		dest.writeString(resultUrl);
		dest.writeString(paymentHtml);
	}

	/**
	 * Used by CREATOR, and so by PingPongPayBean's readParcelable. It repeats readFromParcel, so
	 * both must change together when a field is added.
	 */
	protected KaKaoPayBean(Parcel in) {
		termUrl = in.readString();
		cancelUrl = in.readString();
		resultUrl = in.readString();
		paymentHtml = in.readString();
	}

	public static final Parcelable.Creator<KaKaoPayBean> CREATOR = new Parcelable.Creator<KaKaoPayBean>() {
		@Override
		public KaKaoPayBean createFromParcel(Parcel source) {
			return new KaKaoPayBean(source);
		}

		@Override
		public KaKaoPayBean[] newArray(int size) {
			return new KaKaoPayBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
