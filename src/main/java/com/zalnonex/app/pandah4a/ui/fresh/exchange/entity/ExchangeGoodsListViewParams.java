/*
 * Parcelable screen arguments for the exchange goods list: the special topic id, an integer
 * exchangeSource, a threshold kept as text, and the ExchangeTopicBean the screen starts from.
 * writeToParcel writes the base data and then these four fields, and the Parcel constructor reads
 * the four fields in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.exchange.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.ExchangeTopicBean;

public class ExchangeGoodsListViewParams extends BaseViewParams {
	private long specialTopicId;
	private int exchangeSource;
	/**
	 * The threshold is held as a String, so it is passed on as given, with no numeric parsing
	 * here.
	 */
	private String threshold;
	private ExchangeTopicBean exchangeTopicBean;

	public ExchangeGoodsListViewParams() {
	}

	public int getExchangeSource() {
		return exchangeSource;
	}

	public ExchangeTopicBean getExchangeTopicBean() {
		return exchangeTopicBean;
	}

	public long getSpecialTopicId() {
		return specialTopicId;
	}

	public String getThreshold() {
		return threshold;
	}

	public void setExchangeSource(int exchangeSource) {
		this.exchangeSource = exchangeSource;
	}

	public void setExchangeTopicBean(ExchangeTopicBean exchangeTopicBean) {
		this.exchangeTopicBean = exchangeTopicBean;
	}

	public void setSpecialTopicId(long specialTopicId) {
		this.specialTopicId = specialTopicId;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public static final Creator<ExchangeGoodsListViewParams> CREATOR = new Creator<ExchangeGoodsListViewParams>() {
		@Override
		public ExchangeGoodsListViewParams createFromParcel(Parcel in) {
			return new ExchangeGoodsListViewParams(in);
		}

		@Override
		public ExchangeGoodsListViewParams[] newArray(int size) {
			return new ExchangeGoodsListViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.specialTopicId);
		dest.writeInt(this.exchangeSource);
		dest.writeString(this.threshold);
		// The topic bean is nested with writeParcelable, so null is allowed and comes back as
		// null.
		dest.writeParcelable(this.exchangeTopicBean, flags);
	}

	protected ExchangeGoodsListViewParams(Parcel in) {
		this.specialTopicId = in.readLong();
		this.exchangeSource = in.readInt();
		this.threshold = in.readString();
		// The bean's class loader is passed so that its CREATOR can be found during unparcelling.
		this.exchangeTopicBean = in.readParcelable(ExchangeTopicBean.class.getClassLoader());
	}
}
