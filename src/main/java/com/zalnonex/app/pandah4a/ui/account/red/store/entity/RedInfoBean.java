package com.zalnonex.app.pandah4a.ui.account.red.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 可用店铺列表页的红包：金额（分）、门槛（分）、折扣、有效期文案与领取状态
 */
public class RedInfoBean extends BaseCurrencyBean {
	private int redPacketId;
	private int redPacketType;
	private String redPacketName;
	/**
	 * 0、1 在页头显示，2 作为列表第一项显示
	 */
	private int state;
	private int price;
	private int thresholdPrice;
	private String discountRate;
	private double discountLimit;
	private String valid;

	public RedInfoBean() {
	}

	public int getRedPacketId() {
		return redPacketId;
	}

	public void setRedPacketId(int redPacketId) {
		this.redPacketId = redPacketId;
	}

	public int getRedPacketType() {
		return redPacketType;
	}

	public void setRedPacketType(int redPacketType) {
		this.redPacketType = redPacketType;
	}

	public String getRedPacketName() {
		return redPacketName;
	}

	public void setRedPacketName(String redPacketName) {
		this.redPacketName = redPacketName;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getThresholdPrice() {
		return thresholdPrice;
	}

	public void setThresholdPrice(int thresholdPrice) {
		this.thresholdPrice = thresholdPrice;
	}

	public String getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(String discountRate) {
		this.discountRate = discountRate;
	}

	public double getDiscountLimit() {
		return discountLimit;
	}

	public void setDiscountLimit(double discountLimit) {
		this.discountLimit = discountLimit;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.redPacketId);
		dest.writeInt(this.redPacketType);
		dest.writeString(this.redPacketName);
		dest.writeInt(this.state);
		dest.writeInt(this.price);
		dest.writeInt(this.thresholdPrice);
		dest.writeString(this.discountRate);
		dest.writeDouble(this.discountLimit);
		dest.writeString(this.valid);
	}

	protected RedInfoBean(Parcel in) {
		super(in);
		this.redPacketId = in.readInt();
		this.redPacketType = in.readInt();
		this.redPacketName = in.readString();
		this.state = in.readInt();
		this.price = in.readInt();
		this.thresholdPrice = in.readInt();
		this.discountRate = in.readString();
		this.discountLimit = in.readDouble();
		this.valid = in.readString();
	}

	public static final Parcelable.Creator<RedInfoBean> CREATOR = new Parcelable.Creator<RedInfoBean>() {
		@Override
		public RedInfoBean createFromParcel(Parcel source) {
			return new RedInfoBean(source);
		}

		@Override
		public RedInfoBean[] newArray(int size) {
			return new RedInfoBean[size];
		}
	};
}
