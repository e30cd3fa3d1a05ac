/*
 * One balance transaction entry: id, amount, order number, type code, description, preformatted
 * time and remark. It writes its seven fields to a Parcel in a fixed order, and the protected
 * constructor reads them back in that same order. BalanceTradingListBean reads lists of these
 * through CREATOR, and BalanceTradingDetailsBean reads a single one by class.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.trading.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @description: 交易详情
 **/
public class BalanceTradingBean extends BaseParcelableBean {
	/**
	 * Id
	 */
	private long id;
	/**
	 * 交易金额
	 */
	private double amount;
	/**
	 * 订单号
	 */
	private String orderSn;
	/**
	 * 流水类型
	 */
	private int type;
	/**
	 * 流水描述
	 */
	private String description;
	/**
	 * 格式化时间
	 */
	private String formattedCreateTime;
	/**
	 * 流水备注
	 */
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
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order long, double, string, int, then three strings must match the Parcel
		// constructor exactly; moving one write shifts every later read. For example, id 7 and
		// amount 12.5 go first as a long and a double, then orderSn as a string.
		dest.writeLong(this.id);
		dest.writeDouble(this.amount);
		dest.writeString(this.orderSn);
		dest.writeInt(this.type);
		dest.writeString(this.description);
		dest.writeString(this.formattedCreateTime);
		dest.writeString(this.remark);
	}
	
	/**
	 * Reads no base-class data, matching writeToParcel, which writes none.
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
	
	public static final Parcelable.Creator<BalanceTradingBean> CREATOR = new Parcelable.Creator<BalanceTradingBean>() {
		@Override
		public BalanceTradingBean createFromParcel(Parcel source) {
			return new BalanceTradingBean(source);
		}
		
		@Override
		public BalanceTradingBean[] newArray(int size) {
			return new BalanceTradingBean[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
