/*
 * Carries the fast-delivery offer shown at checkout: main and sub titles, a minute count, amounts,
 * an expected delivery time text, a refund status, a rule link, start and end times, a remaining
 * count and a time-limit type. It is a plain holder with getters and setters. writeToParcel and
 * the Parcel constructor move the fields in one fixed order, and neither of them writes or reads
 * any parent state.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 快速配送实体
 *
 */
public class FastDeliveryBean extends BaseParcelableBean {

	/**
	 * 无限制.
	 */
	public static final int TIME_LIMIT_TYPE_NO_LIMIT = 0;

	/**
	 * String fields here may be null; writeString and readString carry null through unchanged.
	 */
	private String mainTitle;
	private String subTitle;
	private int fastMinute;
	/**
	 * Amounts are plain ints, and this class applies no unit or scale to them.
	 */
	private int fastDeliveryAmount;
	private String expectedDeliveryTimeString;
	private int fastRefundStatus;
	private String fastRuleUrl;
	private int deliveryAmount;
	private String startTime;
	private String endTime;
	private int leftTimes;

	/**
	 * 限制类型
	 * {@link FastDeliveryBean#TIME_LIMIT_TYPE_NO_LIMIT}
	 */
	private int timeLimitType = -1;

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public int getFastMinute() {
		return fastMinute;
	}

	public void setFastMinute(int fastMinute) {
		this.fastMinute = fastMinute;
	}

	public int getFastDeliveryAmount() {
		return fastDeliveryAmount;
	}

	public void setFastDeliveryAmount(int fastDeliveryAmount) {
		this.fastDeliveryAmount = fastDeliveryAmount;
	}

	public String getExpectedDeliveryTimeString() {
		return expectedDeliveryTimeString;
	}

	public void setExpectedDeliveryTimeString(String expectedDeliveryTimeString) {
		this.expectedDeliveryTimeString = expectedDeliveryTimeString;
	}

	public int getFastRefundStatus() {
		return fastRefundStatus;
	}

	public void setFastRefundStatus(int fastRefundStatus) {
		this.fastRefundStatus = fastRefundStatus;
	}

	public String getFastRuleUrl() {
		return fastRuleUrl;
	}

	public void setFastRuleUrl(String fastRuleUrl) {
		this.fastRuleUrl = fastRuleUrl;
	}

	public int getDeliveryAmount() {
		return deliveryAmount;
	}

	public void setDeliveryAmount(int deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getLeftTimes() {
		return leftTimes;
	}

	public void setLeftTimes(int leftTimes) {
		this.leftTimes = leftTimes;
	}

	public int getTimeLimitType() {
		return timeLimitType;
	}

	public void setTimeLimitType(int timeLimitType) {
		this.timeLimitType = timeLimitType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written in declaration order. Parcel values carry no field names, so swapping
		// two writes of the same type would silently put, say, fastMinute into fastDeliveryAmount.
		dest.writeString(this.mainTitle);
		dest.writeString(this.subTitle);
		dest.writeInt(this.fastMinute);
		dest.writeInt(this.fastDeliveryAmount);
		dest.writeString(this.expectedDeliveryTimeString);
		dest.writeInt(this.fastRefundStatus);
		dest.writeString(this.fastRuleUrl);
		dest.writeInt(this.deliveryAmount);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeInt(this.leftTimes);
		dest.writeInt(this.timeLimitType);
	}

	/**
	 * Leaves numbers at zero, strings null and timeLimitType at -1 until setters fill them.
	 */
	public FastDeliveryBean() {
	}

	/**
	 * Reads each value in exactly the order writeToParcel wrote it. A new field must be appended
	 * at the same position in both methods.
	 */
	protected FastDeliveryBean(Parcel in) {
		this.mainTitle = in.readString();
		this.subTitle = in.readString();
		this.fastMinute = in.readInt();
		this.fastDeliveryAmount = in.readInt();
		this.expectedDeliveryTimeString = in.readString();
		this.fastRefundStatus = in.readInt();
		this.fastRuleUrl = in.readString();
		this.deliveryAmount = in.readInt();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.leftTimes = in.readInt();
		this.timeLimitType = in.readInt();
	}

	public static final Parcelable.Creator<FastDeliveryBean> CREATOR = new Parcelable.Creator<FastDeliveryBean>() {
		@Override
		public FastDeliveryBean createFromParcel(Parcel source) {
			return new FastDeliveryBean(source);
		}

		@Override
		public FastDeliveryBean[] newArray(int size) {
			return new FastDeliveryBean[size];
		}
	};

}
