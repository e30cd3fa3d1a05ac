/*
 * Parcelable bean for one delivery option: its name, int id, selection flag, a float discount
 * rate, a long minimum threshold and an offer text string. writeToParcel writes the six fields in
 * declaration order, and the Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DeliveryWay extends BaseParcelableBean {

	private String deliveryWayName;

	private int deliveryId;

	/**
	 * Selection state, which setSelect assigns directly and the parcel stores as one byte.
	 */
	private boolean isSelect;

	//折扣率
	private float discountRate;

	/**
	 * Kept as a long, so writeLong and readLong must stay paired to keep the byte layout in step.
	 */
	private long minThreshold;

	private String selfCollectionOfferText;

	public String getDeliveryWayName() {
		return deliveryWayName;
	}

	public void setDeliveryWayName(String deliveryWayName) {
		this.deliveryWayName = deliveryWayName;
	}

	public int getDeliveryId() {
		return deliveryId;
	}

	public void setDeliveryId(int deliveryId) {
		this.deliveryId = deliveryId;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public float getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(float discountRate) {
		this.discountRate = discountRate;
	}

	public long getMinThreshold() {
		return minThreshold;
	}

	public void setMinThreshold(long minThreshold) {
		this.minThreshold = minThreshold;
	}

	public String getSelfCollectionOfferText() {
		return selfCollectionOfferText;
	}

	public void setSelfCollectionOfferText(String selfCollectionOfferText) {
		this.selfCollectionOfferText = selfCollectionOfferText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.deliveryWayName);
		dest.writeInt(this.deliveryId);
		// The boolean goes out as byte 1 or 0, and the reader treats any nonzero byte as true, so
		// the selection survives a round trip.
		dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
		dest.writeFloat(this.discountRate);
		dest.writeLong(this.minThreshold);
		dest.writeString(this.selfCollectionOfferText);
	}

	public DeliveryWay() {
	}

	protected DeliveryWay(Parcel in) {
		this.deliveryWayName = in.readString();
		this.deliveryId = in.readInt();
		this.isSelect = in.readByte() != 0;
		this.discountRate = in.readFloat();
		this.minThreshold = in.readLong();
		this.selfCollectionOfferText = in.readString();
	}

	public static final Parcelable.Creator<DeliveryWay> CREATOR = new Parcelable.Creator<DeliveryWay>() {
		@Override
		public DeliveryWay createFromParcel(Parcel source) {
			return new DeliveryWay(source);
		}

		@Override
		public DeliveryWay[] newArray(int size) {
			return new DeliveryWay[size];
		}
	};
}
