/*
 * Parcelable store bean for order creation. It extends BaseStoreBean with an online-payment flag,
 * a supermarket flag, a discount limit, the store address and its coordinates. writeToParcel lets
 * the base class write first and then appends six fields, and the Parcel constructor calls
 * super(in) before reading them back in the same order. This keeps base and subclass data aligned
 * inside one Parcel. CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.BaseStoreBean;

public class CreateOrderStoreBean extends BaseStoreBean {

	//是否线上付款
	private int isOnlinePay;
	//最低折扣
	private int discountLimit;
	//商家地址
	private String address;
	//是否为超市
	private int isSupermarket;
	/**
	 * The coordinates are plain doubles, so an unset store reads as 0.0, 0.0 rather than null.
	 */
	private double latitude;
	private double longitude;

	public int getIsOnlinePay() {
		return isOnlinePay;
	}

	public void setIsOnlinePay(int isOnlinePay) {
		this.isOnlinePay = isOnlinePay;
	}

	public int getDiscountLimit() {
		return discountLimit;
	}

	public void setDiscountLimit(int discountLimit) {
		this.discountLimit = discountLimit;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getIsSupermarket() {
		return isSupermarket;
	}

	public void setIsSupermarket(int isSupermarket) {
		this.isSupermarket = isSupermarket;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base fields must go first because the Parcel constructor reads them through
		// super(in) before the subclass fields. A new field has to be added at the same position
		// in both methods.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.isOnlinePay);
		dest.writeInt(this.discountLimit);
		dest.writeString(this.address);
		dest.writeInt(this.isSupermarket);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
	}

	public CreateOrderStoreBean() {
	}

	protected CreateOrderStoreBean(Parcel in) {
		super(in);
		this.isOnlinePay = in.readInt();
		this.discountLimit = in.readInt();
		this.address = in.readString();
		this.isSupermarket = in.readInt();
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
	}

	public static final Parcelable.Creator<CreateOrderStoreBean> CREATOR = new Parcelable.Creator<CreateOrderStoreBean>() {
		@Override
		public CreateOrderStoreBean createFromParcel(Parcel source) {
			return new CreateOrderStoreBean(source);
		}

		@Override
		public CreateOrderStoreBean[] newArray(int size) {
			return new CreateOrderStoreBean[size];
		}
	};
}
