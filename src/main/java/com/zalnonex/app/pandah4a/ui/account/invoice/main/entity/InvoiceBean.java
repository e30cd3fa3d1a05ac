/*
 * Holds one invoice row on top of the currency data of its base bean: order time, shop, order
 * number, status, amount, customer name, email and an enable flag. It moves this row across an
 * Android Parcel. writeToParcel and the Parcel constructor must stay in lockstep, with base state
 * first and then the eight fields in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.account.invoice.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class InvoiceBean extends BaseCurrencyBean {

	private String orderTime;
	private String shopName;
	private String orderSn;
	private String orderStatus;
	/**
	 * Kept as a plain int, and no unit or scaling is applied anywhere in this class.
	 */
	private int orderAmount;
	private String customerName;
	private String email;
	private int isEnable;


	public InvoiceBean() {
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getEmail() {
		return email;
	}

	public int getIsEnable() {
		return isEnable;
	}

	public int getOrderAmount() {
		return orderAmount;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getShopName() {
		return shopName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIsEnable(int isEnable) {
		this.isEnable = isEnable;
	}

	public void setOrderAmount(int orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in this exact order after the base state. Adding or moving a field
		// here without the same change in the Parcel constructor shifts every later read onto the
		// wrong value.
		super.writeToParcel(dest, flags);
		dest.writeString(this.orderTime);
		dest.writeString(this.shopName);
		dest.writeString(this.orderSn);
		dest.writeString(this.orderStatus);
		dest.writeInt(this.orderAmount);
		dest.writeString(this.customerName);
		dest.writeString(this.email);
		dest.writeInt(this.isEnable);
	}

	protected InvoiceBean(Parcel in) {
		super(in);
		this.orderTime = in.readString();
		this.shopName = in.readString();
		this.orderSn = in.readString();
		this.orderStatus = in.readString();
		// Read with readInt to match the writeInt of orderAmount, since a string read at this
		// point would consume the wrong bytes.
		this.orderAmount = in.readInt();
		this.customerName = in.readString();
		this.email = in.readString();
		this.isEnable = in.readInt();
	}

	public static final Parcelable.Creator<InvoiceBean> CREATOR = new Parcelable.Creator<InvoiceBean>() {
		@Override
		public InvoiceBean createFromParcel(Parcel source) {
			return new InvoiceBean(source);
		}

		@Override
		public InvoiceBean[] newArray(int size) {
			return new InvoiceBean[size];
		}
	};
}
