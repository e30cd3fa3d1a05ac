/*
 * Parcelable description of one coupon in a package: its id and serial number, name, threshold
 * text, face value, quantity, a member-only flag, validity settings, type, price and discount
 * rate. It is a plain bean, and writeToParcel and the Parcel constructor move the fields in one
 * fixed order.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class UnionMemberCouponDetailBean extends BaseParcelableBean {
	private long redPacketId;
	/**
	 * These three strings start as empty rather than null, but the setters and the Parcel
	 * constructor can still store null. discountRate has no default and is null until set.
	 */
	private String redPacketSn = "";
	private String name = "";
	private String thresholdPriceStr = "";
	private int faceValue;
	private int quantity;
	private boolean memberOnly;
	private int validTimeType;
	private int validDays;
	private int redPacketTypeId;//1 通用 2 特定商家  3  特定菜品
	private int redPacketPricePenny;
	private String discountRate;

	public UnionMemberCouponDetailBean() {
	}

	public String getDiscountRate() {
		return discountRate;
	}

	/**
	 * This returns the same field as getRedPacketPricePenny, so both getters always agree.
	 */
	public int getDisplayPrice() {
		return redPacketPricePenny;
	}

	public int getFaceValue() {
		return faceValue;
	}

	/**
	 * Uses the get prefix rather than is for a boolean, which matters to any tool that finds
	 * properties by name.
	 */
	public boolean getMemberOnly() {
		return memberOnly;
	}

	public String getName() {
		return name;
	}

	public int getQuantity() {
		return quantity;
	}

	public long getRedPacketId() {
		return redPacketId;
	}

	public int getRedPacketPricePenny() {
		return redPacketPricePenny;
	}

	public String getRedPacketSn() {
		return redPacketSn;
	}

	public int getRedPacketTypeId() {
		return redPacketTypeId;
	}

	public String getThresholdPriceStr() {
		return thresholdPriceStr;
	}

	public int getValidDays() {
		return validDays;
	}

	public int getValidTimeType() {
		return validTimeType;
	}

	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public void setMemberOnly(boolean memberOnly) {
		this.memberOnly = memberOnly;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRedPacketId(long redPacketId) {
		this.redPacketId = redPacketId;
	}

	public void setRedPacketPricePenny(int redPacketPricePenny) {
		this.redPacketPricePenny = redPacketPricePenny;
	}

	public void setRedPacketSn(String redPacketSn) {
		this.redPacketSn = redPacketSn;
	}

	public void setRedPacketTypeId(int redPacketTypeId) {
		this.redPacketTypeId = redPacketTypeId;
	}

	public void setThresholdPriceStr(String thresholdPriceStr) {
		this.thresholdPriceStr = thresholdPriceStr;
	}

	public void setValidDays(int validDays) {
		this.validDays = validDays;
	}

	public void setValidTimeType(int validTimeType) {
		this.validTimeType = validTimeType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order differs from the declaration order: thresholdPriceStr goes last, after
		// discountRate. The constructor follows this write order, not the field list.
		dest.writeLong(this.redPacketId);
		dest.writeString(this.redPacketSn);
		dest.writeString(this.name);
		dest.writeInt(this.faceValue);
		dest.writeInt(this.quantity);
		// memberOnly is written as one byte, 1 or 0. The constructor reads any non-zero byte as
		// true.
		dest.writeByte(this.memberOnly ? (byte) 1 : (byte) 0);
		dest.writeInt(this.validTimeType);
		dest.writeInt(this.validDays);
		dest.writeInt(this.redPacketTypeId);
		dest.writeInt(this.redPacketPricePenny);
		dest.writeString(this.discountRate);
		dest.writeString(this.thresholdPriceStr);
	}

	protected UnionMemberCouponDetailBean(Parcel in) {
		this.redPacketId = in.readLong();
		this.redPacketSn = in.readString();
		this.name = in.readString();
		this.faceValue = in.readInt();
		this.quantity = in.readInt();
		this.memberOnly = in.readByte() != 0;
		this.validTimeType = in.readInt();
		this.validDays = in.readInt();
		this.redPacketTypeId = in.readInt();
		this.redPacketPricePenny = in.readInt();
		this.discountRate = in.readString();
		this.thresholdPriceStr = in.readString();
	}

	/**
	 * Besides rebuilding single instances, this creator is what createTypedArrayList in the
	 * purchase-detail bean uses to read coupon lists.
	 */
	public static final Parcelable.Creator<UnionMemberCouponDetailBean> CREATOR = new Parcelable.Creator<UnionMemberCouponDetailBean>() {
		@Override
		public UnionMemberCouponDetailBean createFromParcel(Parcel source) {
			return new UnionMemberCouponDetailBean(source);
		}

		@Override
		public UnionMemberCouponDetailBean[] newArray(int size) {
			return new UnionMemberCouponDetailBean[size];
		}
	};
}
