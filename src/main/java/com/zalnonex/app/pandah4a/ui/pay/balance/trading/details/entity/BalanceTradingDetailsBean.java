/*
 * Response data for a single balance transaction: a currency symbol plus one BalanceTradingBean
 * entry. It is parcelled after the base class's data and read back in the same order by the
 * protected constructor, which calls super(in) first and is reached through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity.BalanceTradingBean;

public class BalanceTradingDetailsBean extends BaseDataBean {
	/**
	 * 货币符号
	 */
	private String currencySymbol;
	/**
	 * 流水实体对象
	 */
	private BalanceTradingBean flow;
	
	public BalanceTradingDetailsBean() {
	}
	
	public String getCurrencySymbol() {
		return currencySymbol;
	}
	
	public BalanceTradingBean getFlow() {
		return flow;
	}
	
	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}
	
	public void setFlow(BalanceTradingBean flow) {
		this.flow = flow;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.currencySymbol);
		// writeParcelable records the entry's class along with its fields; a null flow is written
		// as a null marker and reads back as null.
		dest.writeParcelable(this.flow, flags);
	}
	
	protected BalanceTradingDetailsBean(Parcel in) {
		super(in);
		this.currencySymbol = in.readString();
		// The class loader of BalanceTradingBean lets readParcelable resolve the entry class from
		// the name stored in the parcel.
		this.flow = in.readParcelable(BalanceTradingBean.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<BalanceTradingDetailsBean> CREATOR = new Parcelable.Creator<BalanceTradingDetailsBean>() {
		@Override
		public BalanceTradingDetailsBean createFromParcel(Parcel source) {
			return new BalanceTradingDetailsBean(source);
		}
		
		@Override
		public BalanceTradingDetailsBean[] newArray(int size) {
			return new BalanceTradingDetailsBean[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
