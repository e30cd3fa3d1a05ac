/*
 * Holds one balance transaction record (id, amount, order number, type, description, preformatted
 * creation time, remark) and flattens it into an Android Parcel so it can be passed between
 * components.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.trading.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class BalanceTradingBean extends BaseParcelableBean {

	private long id;

	private double amount;

	private String orderSn;

	private int type;

	private String description;

	private String formattedCreateTime;

	private String remark;

	public BalanceTradingBean() {
	}

	public double getAmount() {
		return amount;
	}

	public String getDescription() {
		return description;
	}

	public String getFormattedCreateTime() {
		return formattedCreateTime;
	}

	public long getId() {
		return id;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public String getRemark() {
		return remark;
	}

	public int getType() {
		return type;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFormattedCreateTime(String formattedCreateTime) {
		this.formattedCreateTime = formattedCreateTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setType(int type) {
		this.type = type;
	}


	/**
	 * Writes the fields in a fixed order, which the Parcel constructor below reads back in the
	 * same order. Adding or reordering a field means changing both methods, or values land in the
	 * wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeDouble(this.amount);
		dest.writeString(this.orderSn);
		dest.writeInt(this.type);
		dest.writeString(this.description);
		dest.writeString(this.formattedCreateTime);
		dest.writeString(this.remark);
	}

	/**
	 * Rebuilds a record from a Parcel. The reads must mirror writeToParcel type by type: long,
	 * double, String, int, then three Strings.
	 */
	protected BalanceTradingBean(Parcel in) {
		this.id = in.readLong();
		this.amount = in.readDouble();
		this.orderSn = in.readString();
		this.type = in.readInt();
		this.description = in.readString();
		this.formattedCreateTime = in.readString();
		this.remark = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero signals that the parcel carries no file descriptors.
		return 0;
	}

	/**
	 * Android uses this static CREATOR to rebuild single instances and arrays when unparceling,
	 * delegating to the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<BalanceTradingBean> CREATOR = new Parcelable.Creator<BalanceTradingBean>() {
		@Override
		public BalanceTradingBean createFromParcel(Parcel source) {return new BalanceTradingBean(source);}

		@Override
		public BalanceTradingBean[] newArray(int size) {return new BalanceTradingBean[size];}
	};
}
