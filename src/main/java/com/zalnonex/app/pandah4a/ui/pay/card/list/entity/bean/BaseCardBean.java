/*
 * Holds a saved card's last four digits, expiry month, expiry year and brand as strings and makes
 * them Parcelable. writeToParcel and the Parcel constructor form a pair: the BaseDataBean fields
 * travel first, then the four strings in one fixed order. CREATOR rebuilds an instance through
 * that constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * 基础信用卡
 *
 */
public class BaseCardBean extends BaseDataBean {


	/**
	 * 最后四位
	 */
	private String last4;
	/**
	 * 有效期月
	 */
	private String expMonth;
	/**
	 * 有效期年
	 */
	private String expYear;
	/**
	 * 信用卡类型
	 */
	private String brand;

	public String getBrand() {
		return brand;
	}

	public String getExpMonth() {
		return expMonth;
	}

	public String getExpYear() {
		return expYear;
	}

	public String getLast4() {
		return last4;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setExpMonth(String expMonth) {
		this.expMonth = expMonth;
	}

	public void setExpYear(String expYear) {
		this.expYear = expYear;
	}

	public void setLast4(String last4) {
		this.last4 = last4;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is last4, expMonth, expYear, brand. If it changes here but not in the Parcel
		// constructor, values swap on read; for example, a month of 04 would come back as the
		// year.
		super.writeToParcel(dest, flags);
		dest.writeString(this.last4);
		dest.writeString(this.expMonth);
		dest.writeString(this.expYear);
		dest.writeString(this.brand);
	}

	public BaseCardBean() {
	}

	protected BaseCardBean(Parcel in) {
		super(in);
		this.last4 = in.readString();
		this.expMonth = in.readString();
		this.expYear = in.readString();
		this.brand = in.readString();
	}

	public static final Parcelable.Creator<BaseCardBean> CREATOR = new Parcelable.Creator<BaseCardBean>() {
		@Override
		public BaseCardBean createFromParcel(Parcel source) {
			return new BaseCardBean(source);
		}

		@Override
		public BaseCardBean[] newArray(int size) {
			return new BaseCardBean[size];
		}
	};
}
