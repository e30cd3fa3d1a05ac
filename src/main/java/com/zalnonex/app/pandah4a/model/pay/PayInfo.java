/*
 * Collects what the payment screen needs for one order: country, order number, payment options,
 * prices, balance, timing and share data. writeToParcel writes the base-class part first, then
 * each field in a fixed order, and the Parcel constructor behind CREATOR reads them back in that
 * order. setupPointRemainTime must run after remainTime and serviceNowTime are set, because it
 * derives orderTime from both.
 */
package com.zalnonex.app.pandah4a.model.pay;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class PayInfo extends BaseDataBean {

	/**
	 * 国家 shop
	 */
	private String country;
	/**
	 * 订单ID  shop
	 */
	private String orderSn;
	/**
	 * 付款方式列表  shop
	 */
	private List<Pay> payList;
	/**
	 * fixedPrice  order
	 */
	private String fixedPrice;
	/**
	 * totalPrice  order
	 */
	private double totalPrice;
	/**
	 * SharePacket    order
	 */
	private SharePacket SharePacket;
	/**
	 * orderTime   order
	 */
	private long orderTime;
	/**
	 * now_time  order
	 */
	private long serviceNowTime;

	/**
	 * 下单用的货币
	 */
	private String currencyCode;

	private double balance;
	/**
	 * 1:余额没有设置密码
	 */
	private int passwordNotSet;
	/**
	 * 订单剩余支付时间,单位:秒
	 */
	private int remainTime;
	/**
	 * 第一个购物车商店店铺ID
	 */
	private long shopId;
	/**
	 * 订单支付剩余时间不够时会有值，支付成功之后会返回新的支付ID，切换支付id时需传新的id。本字段有值时，需要展示弹窗，点击弹窗确认后方可使用新的支付id。
	 */
	private String voucherOrderSn;

	private int orderAmount;

	/**
	 * 是否开启邀请有礼 (1 on), from the create-order reply; read there only, so not parcelled
	 */
	private int isOpenInvite;

	/**
	 * 剩余时间不足900秒时,按剩余时间回推下单时间
	 */
	public void setupPointRemainTime() {
		// The times 1000 turns the seconds gap into milliseconds. Example: remainTime 300 with
		// serviceNowTime 1,000,000 gives orderTime 1,000,000 + (-600 × 1000) = 400,000. With
		// remainTime 900 or more, orderTime keeps whatever value it already had.
		if (remainTime < 900) {
			orderTime = serviceNowTime + (-900 + remainTime) * 1000;
		}
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(final String country) {
		this.country = country;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(final String orderSn) {
		this.orderSn = orderSn;
	}

	public List<Pay> getPayList() {
		return payList;
	}

	public void setPayList(final List<Pay> payList) {
		this.payList = payList;
	}

	public String getFixedPrice() {
		return fixedPrice;
	}

	public void setFixedPrice(final String fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(final double totalPrice) {
		this.totalPrice = totalPrice;
	}


	public SharePacket getSharePacket() {
		return SharePacket;
	}

	public void setSharePacket(final SharePacket sharePacket) {
		SharePacket = sharePacket;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(final long orderTime) {
		this.orderTime = orderTime;
	}

	public long getServiceNowTime() {
		return serviceNowTime;
	}

	public void setServiceNowTime(final long serviceNowTime) {
		this.serviceNowTime = serviceNowTime;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(final String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(final double balance) {
		this.balance = balance;
	}

	public int getPasswordNotSet() {
		return passwordNotSet;
	}

	public void setPasswordNotSet(final int passwordNotSet) {
		this.passwordNotSet = passwordNotSet;
	}

	public int getRemainTime() {
		return remainTime;
	}

	public void setRemainTime(final int remainTime) {
		this.remainTime = remainTime;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(final long shopId) {
		this.shopId = shopId;
	}

	public void setVoucherOrderSn(final String voucherOrderSn) {
		this.voucherOrderSn = voucherOrderSn;
	}

	public String getVoucherOrderSn() {
		return voucherOrderSn;
	}

	/**
	 * Reads country through voucherOrderSn in the constructor's order. Unlike the constructor it
	 * reads neither the base-class part nor orderAmount, so the parcel's read position must
	 * already be past the base part.
	 */
	public void readFromParcel(final Parcel in) {
		this.country = in.readString();
		this.orderSn = in.readString();
		this.payList = new ArrayList<>();
		in.readList(this.payList, Pay.class.getClassLoader());
		this.fixedPrice = in.readString();
		this.totalPrice = in.readDouble();
		this.SharePacket = (SharePacket) in.readSerializable();
		this.orderTime = in.readLong();
		this.serviceNowTime = in.readLong();
		this.currencyCode = in.readString();
		this.balance = in.readDouble();
		this.passwordNotSet = in.readInt();
		this.remainTime = in.readInt();
		this.shopId = in.readLong();
		this.voucherOrderSn = in.readString();
	}


	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// The base-class data goes first, matching super(in) at the top of the constructor; any
		// reorder here must be mirrored there, field for field.
		super.writeToParcel(dest, flags);
		dest.writeString(this.country);
		dest.writeString(this.orderSn);
		// writeList stores each Pay through writeValue, so every element must be a type Parcel can
		// write.
		dest.writeList(this.payList);
		dest.writeString(this.fixedPrice);
		dest.writeDouble(this.totalPrice);
		// writeSerializable accepts the field only because SharePacket is Serializable; a null
		// field is read back as null by the casts in the readers.
		dest.writeSerializable(this.SharePacket);
		dest.writeLong(this.orderTime);
		dest.writeLong(this.serviceNowTime);
		dest.writeString(this.currencyCode);
		dest.writeDouble(this.balance);
		dest.writeInt(this.passwordNotSet);
		dest.writeInt(this.remainTime);
		dest.writeLong(this.shopId);
		dest.writeString(this.voucherOrderSn);
		// Written last, and read last by the constructor.
		dest.writeInt(this.orderAmount);
	}

	public PayInfo() {
	}

	protected PayInfo(final Parcel in) {
		// Must come first, mirroring super.writeToParcel, so the base part is consumed before
		// country is read.
		super(in);
		this.country = in.readString();
		this.orderSn = in.readString();
		this.payList = new ArrayList<>();
		// A null list on the writing side arrives as a -1 count, so readList adds nothing and
		// payList comes back as an empty list, not null.
		in.readList(this.payList, Pay.class.getClassLoader());
		this.fixedPrice = in.readString();
		this.totalPrice = in.readDouble();
		this.SharePacket = (SharePacket) in.readSerializable();
		this.orderTime = in.readLong();
		this.serviceNowTime = in.readLong();
		this.currencyCode = in.readString();
		this.balance = in.readDouble();
		this.passwordNotSet = in.readInt();
		this.remainTime = in.readInt();
		this.shopId = in.readLong();
		this.voucherOrderSn = in.readString();
		this.orderAmount = in.readInt();
	}

	public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator<PayInfo>() {
		@Override
		public PayInfo createFromParcel(final Parcel source) {
			return new PayInfo(source);
		}

		@Override
		public PayInfo[] newArray(final int size) {
			return new PayInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	public int getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(final int orderAmount) {
		this.orderAmount = orderAmount;
	}

	/**
	 * Only a getter exists, so the field gets a value only by direct field assignment, such as
	 * reflection-based filling, and is 0 otherwise.
	 */
	public int getIsOpenInvite() {
		return isOpenInvite;
	}
}
