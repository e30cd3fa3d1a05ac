/*
 * Carries the extra costs tied to changing an order's delivery address, namely a delivery fee and
 * an order payment amount, in addition to what the currency base class parcels. The superclass
 * part is written and read first, followed by the two ints in the order delivery fee, then payment
 * amount.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class OrderAddressChangeInfoBean extends BaseCurrencyBean {

	/**
	 * 配送费
	 */
	private int deliveryPrice;

	/**
	 * 订单支付金额
	 */
	private int orderPayFee;

	/**
	 * Both amounts are plain ints, and this class applies no unit, scale or rounding to them.
	 */
	public int getDeliveryPrice() {
		return deliveryPrice;
	}

	public int getOrderPayFee() {
		return orderPayFee;
	}

	public void setDeliveryPrice(int deliveryPrice) {
		this.deliveryPrice = deliveryPrice;
	}

	public void setOrderPayFee(int orderPayFee) {
		this.orderPayFee = orderPayFee;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.deliveryPrice);
		dest.writeInt(this.orderPayFee);
	}

	public OrderAddressChangeInfoBean() {
	}

	protected OrderAddressChangeInfoBean(Parcel in) {
		super(in);
		this.deliveryPrice = in.readInt();
		this.orderPayFee = in.readInt();
	}

	public static final Parcelable.Creator<OrderAddressChangeInfoBean> CREATOR = new Parcelable.Creator<OrderAddressChangeInfoBean>() {
		@Override
		public OrderAddressChangeInfoBean createFromParcel(Parcel source) {
			return new OrderAddressChangeInfoBean(source);
		}

		@Override
		public OrderAddressChangeInfoBean[] newArray(int size) {
			return new OrderAddressChangeInfoBean[size];
		}
	};
}
