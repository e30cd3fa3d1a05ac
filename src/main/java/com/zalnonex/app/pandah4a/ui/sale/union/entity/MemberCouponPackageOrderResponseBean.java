/*
 * Parcelable result of creating a coupon package and/or member order. It holds the pay order
 * number, the separate and combined order numbers, the payment type, the purchase mode and the
 * amounts. The base class parcels its own fields first. This class then appends its fields, and
 * its Parcel constructor reads them back in the same sequence.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class MemberCouponPackageOrderResponseBean extends BaseDataBean {
	/**
	 * String fields stay null until set. Parcel.writeString and readString carry null through
	 * unchanged.
	 */
	private String payOrderSn;//支付单号
	private int paymentType;//支付方式
	private String couponGroupOrderSn;//券包订单号
	private String memberOrderSn;//会员订单号
	private String orderCombinedSn;//合并订单号
	private int purchaseMode;//购买模式
	private int couponGroupOrderAmount;//券包支付金额
	private int memberOrderAmount;//会员卡支付金额
	private int totalAmount;//总支付金额

	public int getCouponGroupOrderAmount() {
		return couponGroupOrderAmount;
	}

	public String getCouponGroupOrderSn() {
		return couponGroupOrderSn;
	}

	public int getMemberOrderAmount() {
		return memberOrderAmount;
	}

	public String getMemberOrderSn() {
		return memberOrderSn;
	}

	public String getOrderCombinedSn() {
		return orderCombinedSn;
	}

	public String getPayOrderSn() {
		return payOrderSn;
	}

	public int getPaymentType() {
		return paymentType;
	}

	public int getPurchaseMode() {
		return purchaseMode;
	}

	public int getTotalAmount() {
		return totalAmount;
	}

	public void setCouponGroupOrderAmount(int couponGroupOrderAmount) {
		this.couponGroupOrderAmount = couponGroupOrderAmount;
	}

	public void setCouponGroupOrderSn(String couponGroupOrderSn) {
		this.couponGroupOrderSn = couponGroupOrderSn;
	}

	public void setMemberOrderAmount(int memberOrderAmount) {
		this.memberOrderAmount = memberOrderAmount;
	}

	public void setMemberOrderSn(String memberOrderSn) {
		this.memberOrderSn = memberOrderSn;
	}

	public void setOrderCombinedSn(String orderCombinedSn) {
		this.orderCombinedSn = orderCombinedSn;
	}

	public void setPayOrderSn(String payOrderSn) {
		this.payOrderSn = payOrderSn;
	}

	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}

	public void setPurchaseMode(int purchaseMode) {
		this.purchaseMode = purchaseMode;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class must write first because the Parcel constructor calls super(in) before
		// reading this class's fields. Swapping either side would shift every value that follows.
		super.writeToParcel(dest, flags);
		// The sequence is string, int, three strings, then four ints. Any new field must be added
		// at the same position in the Parcel constructor.
		dest.writeString(this.payOrderSn);
		dest.writeInt(this.paymentType);
		dest.writeString(this.couponGroupOrderSn);
		dest.writeString(this.memberOrderSn);
		dest.writeString(this.orderCombinedSn);
		dest.writeInt(this.purchaseMode);
		dest.writeInt(this.couponGroupOrderAmount);
		dest.writeInt(this.memberOrderAmount);
		dest.writeInt(this.totalAmount);
	}

	public MemberCouponPackageOrderResponseBean() {

	}

	protected MemberCouponPackageOrderResponseBean(Parcel in) {
		// This consumes the base-class fields so the reads below line up with what writeToParcel
		// wrote after super.
		super(in);
		this.payOrderSn = in.readString();
		this.paymentType = in.readInt();
		this.couponGroupOrderSn = in.readString();
		this.memberOrderSn = in.readString();
		this.orderCombinedSn = in.readString();
		this.purchaseMode = in.readInt();
		this.couponGroupOrderAmount = in.readInt();
		this.memberOrderAmount = in.readInt();
		this.totalAmount = in.readInt();
	}

	/**
	 * Android calls this creator when it unparcels the bean.
	 */
	public static final Parcelable.Creator<MemberCouponPackageOrderResponseBean> CREATOR = new Parcelable.Creator<MemberCouponPackageOrderResponseBean>() {
		@Override
		public MemberCouponPackageOrderResponseBean createFromParcel(Parcel source) {
			return new MemberCouponPackageOrderResponseBean(source);
		}

		@Override
		public MemberCouponPackageOrderResponseBean[] newArray(int size) {
			return new MemberCouponPackageOrderResponseBean[size];
		}
	};

}
