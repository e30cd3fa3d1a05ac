/*
 * Wraps one nested KaKaoPayBean and passes it between Android components as a Parcelable, leaving
 * the nested content to KaKaoPayBean's own parcel code.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.pingpong;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.pay.center.entity.pingpong.kakao.KaKaoPayBean;

public class PingPongPayBean extends BaseParcelableBean {

	/**
	 * kakaoPay
	 */
	private KaKaoPayBean kakaoPayData;

	public PingPongPayBean() {
	}

	public KaKaoPayBean getKakaoPayData() {
		return kakaoPayData;
	}

	public void readFromParcel(Parcel source) {
		// Reading the nested object needs KaKaoPayBean's class loader to find the class by the
		// name that writeParcelable stored. A null field is written and read back as null.
		kakaoPayData = source.readParcelable(KaKaoPayBean.class.getClassLoader());
	}

	public void setKakaoPayData(KaKaoPayBean kakaoPayData) {
		this.kakaoPayData = kakaoPayData;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The flags are passed on unchanged to the nested bean's own writeToParcel.
		dest.writeParcelable(kakaoPayData, flags);
	}

	protected PingPongPayBean(Parcel in) {
		kakaoPayData = in.readParcelable(KaKaoPayBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<PingPongPayBean> CREATOR = new Parcelable.Creator<PingPongPayBean>() {
		@Override
		public PingPongPayBean createFromParcel(Parcel source) {
			return new PingPongPayBean(source);
		}

		@Override
		public PingPongPayBean[] newArray(int size) {
			return new PingPongPayBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
