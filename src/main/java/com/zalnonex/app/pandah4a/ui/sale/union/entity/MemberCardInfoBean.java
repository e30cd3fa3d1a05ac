/*
 * Parcelable holder for member card pricing: ids for the city and address configuration, four
 * price fields and an auto-renew flag. getActualBuyPrice picks which price applies from the flag
 * and from which price fields are negative. writeToParcel and the Parcel constructor must move the
 * same fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @desc : 会员信息
 */
public class MemberCardInfoBean extends BaseParcelableBean {
	private long memberCityId;
	private long addressConfigId;
	private int memberPrice;
	private int memberDiscountPrice;
	private int firstMonthPrice;
	private int renewPrice;
	/**
	 * 0:不自动续费；1：自动续费
	 */
	private int autoRenew;

	/**
	 * Any non-zero autoRenew counts as a renewal purchase, not only 1.
	 */
	public boolean isRenewBuy() {
		return autoRenew != 0;
	}

	/**
	 * A negative price falls through to the next one, but zero does not. With autoRenew=1,
	 * firstMonthPrice=-1 and renewPrice=990, the result is 990. With autoRenew=0 and
	 * memberDiscountPrice=0, the result is 0. On a fresh instance every field is 0, so the result
	 * is 0.
	 */
	public int getActualBuyPrice() {
		if (isRenewBuy()) {
			return firstMonthPrice >= 0 ? firstMonthPrice : renewPrice;
		} else {
			return memberDiscountPrice >= 0 ? memberDiscountPrice : memberPrice;
		}
	}

	public long getAddressConfigId() {
		return addressConfigId;
	}

	public int getAutoRenew() {
		return autoRenew;
	}

	public int getFirstMonthPrice() {
		return firstMonthPrice;
	}

	public long getMemberCityId() {
		return memberCityId;
	}

	public int getMemberDiscountPrice() {
		return memberDiscountPrice;
	}

	public int getMemberPrice() {
		return memberPrice;
	}

	public int getRenewPrice() {
		return renewPrice;
	}

	public void setAddressConfigId(long addressConfigId) {
		this.addressConfigId = addressConfigId;
	}

	public void setAutoRenew(int autoRenew) {
		this.autoRenew = autoRenew;
	}

	public void setFirstMonthPrice(int firstMonthPrice) {
		this.firstMonthPrice = firstMonthPrice;
	}

	public void setMemberCityId(long memberCityId) {
		this.memberCityId = memberCityId;
	}

	public void setMemberDiscountPrice(int memberDiscountPrice) {
		this.memberDiscountPrice = memberDiscountPrice;
	}

	public void setMemberPrice(int memberPrice) {
		this.memberPrice = memberPrice;
	}

	public void setRenewPrice(int renewPrice) {
		this.renewPrice = renewPrice;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is long, long, then five ints. The Parcel constructor reads them back in the
		// same order, so adding a field means changing both.
		dest.writeLong(this.memberCityId);
		dest.writeLong(this.addressConfigId);
		dest.writeInt(this.memberPrice);
		dest.writeInt(this.memberDiscountPrice);
		dest.writeInt(this.firstMonthPrice);
		dest.writeInt(this.renewPrice);
		dest.writeInt(this.autoRenew);
	}

	public MemberCardInfoBean() {
	}

	protected MemberCardInfoBean(Parcel in) {
		this.memberCityId = in.readLong();
		this.addressConfigId = in.readLong();
		this.memberPrice = in.readInt();
		this.memberDiscountPrice = in.readInt();
		this.firstMonthPrice = in.readInt();
		this.renewPrice = in.readInt();
		this.autoRenew = in.readInt();
	}

	/**
	 * Android calls this creator to rebuild instances, including arrays, from a Parcel.
	 */
	public static final Parcelable.Creator<MemberCardInfoBean> CREATOR = new Parcelable.Creator<MemberCardInfoBean>() {
		@Override
		public MemberCardInfoBean createFromParcel(Parcel source) {
			return new MemberCardInfoBean(source);
		}

		@Override
		public MemberCardInfoBean[] newArray(int size) {
			return new MemberCardInfoBean[size];
		}
	};
}
