/*
 * Holds the result of a logoff precheck: whether unregistering is allowed, an area and a reason
 * string, gift card and cashback balances, counts of usable coupons and unused paid saving packs,
 * and whether an unfinished order exists. The fields are plain mutable state, filled through
 * setters and read through getters. Instances travel as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, after the superclass part, or
 * every later field is read into the wrong slot.
 */
package com.zalnonex.app.pandah4a.ui.account.logoff.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class LogoffPrecheckBean extends BaseDataBean {

	/**
	 * Android calls this creator to rebuild instances from a Parcel, and it hands the work to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<LogoffPrecheckBean> CREATOR = new Parcelable.Creator<LogoffPrecheckBean>() {
		@Override
		public LogoffPrecheckBean createFromParcel(Parcel source) {
			return new LogoffPrecheckBean(source);
		}

		@Override
		public LogoffPrecheckBean[] newArray(int size) {
			return new LogoffPrecheckBean[size];
		}
	};

	/**
	 * Both booleans in this class are parcelled as a single byte, 1 for true and 0 for false.
	 */
	private boolean canUnregister;
	private String area;
	private String reason;
	private long giftCardBalance;
	private long cashbackBalance;
	private int usableCouponCount;
	private boolean hasUnfinishedOrder;
	private int unusedPaidSavingPackCount;

	public String getArea() {
		return area;
	}

	public long getCashbackBalance() {
		return cashbackBalance;
	}

	public long getGiftCardBalance() {
		return giftCardBalance;
	}

	public String getReason() {
		return reason;
	}

	public int getUnusedPaidSavingPackCount() {
		return unusedPaidSavingPackCount;
	}

	public int getUsableCouponCount() {
		return usableCouponCount;
	}

	public boolean isCanUnregister() {
		return canUnregister;
	}

	public boolean isHasUnfinishedOrder() {
		return hasUnfinishedOrder;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCanUnregister(boolean canUnregister) {
		this.canUnregister = canUnregister;
	}

	public void setCashbackBalance(long cashbackBalance) {
		this.cashbackBalance = cashbackBalance;
	}

	public void setGiftCardBalance(long giftCardBalance) {
		this.giftCardBalance = giftCardBalance;
	}

	public void setHasUnfinishedOrder(boolean hasUnfinishedOrder) {
		this.hasUnfinishedOrder = hasUnfinishedOrder;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setUnusedPaidSavingPackCount(int unusedPaidSavingPackCount) {
		this.unusedPaidSavingPackCount = unusedPaidSavingPackCount;
	}

	public void setUsableCouponCount(int usableCouponCount) {
		this.usableCouponCount = usableCouponCount;
	}

	/**
	 * Leaves every field at its Java default until set: both flags are false, the strings are null
	 * and the numbers are zero.
	 */
	public LogoffPrecheckBean() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass state is written first, matching super(in) being read first in the Parcel
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeByte(this.canUnregister ? (byte) 1 : (byte) 0);
		dest.writeString(this.area);
		dest.writeString(this.reason);
		dest.writeLong(this.giftCardBalance);
		dest.writeLong(this.cashbackBalance);
		dest.writeInt(this.usableCouponCount);
		dest.writeByte(this.hasUnfinishedOrder ? (byte) 1 : (byte) 0);
		dest.writeInt(this.unusedPaidSavingPackCount);
	}

	protected LogoffPrecheckBean(Parcel in) {
		super(in);
		// Any nonzero byte reads back as true, so the 1 written for true restores true.
		this.canUnregister = in.readByte() != 0;
		this.area = in.readString();
		this.reason = in.readString();
		this.giftCardBalance = in.readLong();
		this.cashbackBalance = in.readLong();
		this.usableCouponCount = in.readInt();
		this.hasUnfinishedOrder = in.readByte() != 0;
		this.unusedPaidSavingPackCount = in.readInt();
	}

}
