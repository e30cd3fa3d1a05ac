/*
 * Carries one coupon option shown at checkout and moves it between Android components through
 * Parcel. writeToParcel first lets BaseCurrencyBean write its own data, then appends the six
 * coupon fields in a fixed order. The Parcel constructor calls super(in) and reads them back in
 * that same order, and CREATOR routes unparcelling to that constructor. Any field that is added or
 * reordered must be changed in the writer and both readers together, or later values are read from
 * the wrong offsets.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * @description 结算页优惠券项
 */
public class CheckoutCouponBean extends BaseCurrencyBean {

	/**
	 * 红包id
	 */
	private long redPacketUserId;

	/**
	 * 红包金额
	 */
	private double redPacketUserPrice;

	/**
	 * 可用红包数量
	 */
	private int usableRedPacketCount;

	/**
	 * 红包名称
	 */
	private String redPacketName;

	/**
	 * 正好满足条件的门槛（最近一个门槛）;如果大于平台总价，则取第一个（最小一个）
	 */
	private double thresholdPrice;

	/**
	 * 是否为平台优惠
	 */
	private boolean isPf;

	public long getRedPacketUserId() {
		return redPacketUserId;
	}

	public void setRedPacketUserId(long redPacketUserId) {
		this.redPacketUserId = redPacketUserId;
	}

	public double getRedPacketUserPrice() {
		return redPacketUserPrice;
	}

	public void setRedPacketUserPrice(double redPacketUserPrice) {
		this.redPacketUserPrice = redPacketUserPrice;
	}

	public int getUsableRedPacketCount() {
		return usableRedPacketCount;
	}

	public void setUsableRedPacketCount(int usableRedPacketCount) {
		this.usableRedPacketCount = usableRedPacketCount;
	}

	public String getRedPacketName() {
		return redPacketName;
	}

	public void setRedPacketName(String redPacketName) {
		this.redPacketName = redPacketName;
	}

	public double getThresholdPrice() {
		return thresholdPrice;
	}

	public void setThresholdPrice(double thresholdPrice) {
		this.thresholdPrice = thresholdPrice;
	}

	public boolean isPf() {
		return isPf;
	}

	public void setPf(boolean pf) {
		isPf = pf;
	}

	/**
	 * Leaves the numbers at zero, isPf false and the name null, for code that fills the bean
	 * through setters.
	 */
	public CheckoutCouponBean() { }

	/**
	 * Zero means the parcelled data holds no file descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.redPacketUserId);
		dest.writeDouble(this.redPacketUserPrice);
		dest.writeInt(this.usableRedPacketCount);
		dest.writeString(this.redPacketName);
		dest.writeDouble(this.thresholdPrice);
		// The flag is written as a byte, true as 1 and false as 0.
		dest.writeByte(this.isPf ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads only this class's six fields, in writeToParcel's order, and none of the superclass
	 * data, so the parcel must already be positioned past that part.
	 */
	public void readFromParcel(Parcel source) {
		this.redPacketUserId = source.readLong();
		this.redPacketUserPrice = source.readDouble();
		this.usableRedPacketCount = source.readInt();
		this.redPacketName = source.readString();
		this.thresholdPrice = source.readDouble();
		// Any non-zero byte reads back as true.
		this.isPf = source.readByte() != 0;
	}

	protected CheckoutCouponBean(Parcel in) {
		super(in);
		this.redPacketUserId = in.readLong();
		this.redPacketUserPrice = in.readDouble();
		this.usableRedPacketCount = in.readInt();
		this.redPacketName = in.readString();
		this.thresholdPrice = in.readDouble();
		this.isPf = in.readByte() != 0;
	}

	public static final Parcelable.Creator<CheckoutCouponBean> CREATOR =
			new Parcelable.Creator<CheckoutCouponBean>() {
				// Android calls this to rebuild the bean, which delegates to the Parcel
				// constructor.
				@Override public CheckoutCouponBean createFromParcel(Parcel source) {
					return new CheckoutCouponBean(source);
				}

				@Override public CheckoutCouponBean[] newArray(int size) {
					return new CheckoutCouponBean[size];
				}
			};
}
