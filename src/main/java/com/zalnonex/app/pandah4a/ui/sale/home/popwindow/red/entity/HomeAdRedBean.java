/*
 * Carries the data for a home-page red-packet advert popup: the packet amount, threshold amount,
 * currency, shop id and logo, delivery range, and the popup images and shop name. Apart from the
 * getters and setters, the class only flattens these ten fields into a Parcel and rebuilds them
 * through CREATOR. Both directions use one fixed sequence, and neither direction passes anything
 * to BaseParcelableBean.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class HomeAdRedBean extends BaseParcelableBean {

	private String name;

	/**
	 * Stored as a plain double, like thresholdPrice. Neither amount carries a unit of its own; the
	 * unit is kept separately in the currency field.
	 */
	private double redPacketPrice;

	private double thresholdPrice;

	private String currency;

	/**
	 * Written with writeLong and read with readLong, so the full 64-bit id range survives a round
	 * trip through a Parcel.
	 */
	private long shopId;

	private String shopLogo;

	private double deliveryRange;

	private String popupFirstImg;

	private String popupSecondImg;

	private String popupShopName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getRedPacketPrice() {
		return redPacketPrice;
	}

	public void setRedPacketPrice(double redPacketPrice) {
		this.redPacketPrice = redPacketPrice;
	}

	public double getThresholdPrice() {
		return thresholdPrice;
	}

	public void setThresholdPrice(double thresholdPrice) {
		this.thresholdPrice = thresholdPrice;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getShopLogo() {
		return shopLogo;
	}

	public void setShopLogo(String shopLogo) {
		this.shopLogo = shopLogo;
	}

	public double getDeliveryRange() {
		return deliveryRange;
	}

	public void setDeliveryRange(double deliveryRange) {
		this.deliveryRange = deliveryRange;
	}

	public String getPopupFirstImg() {
		return popupFirstImg;
	}

	public void setPopupFirstImg(String popupFirstImg) {
		this.popupFirstImg = popupFirstImg;
	}

	public String getPopupSecondImg() {
		return popupSecondImg;
	}

	public void setPopupSecondImg(String popupSecondImg) {
		this.popupSecondImg = popupSecondImg;
	}

	public String getPopupShopName() {
		return popupShopName;
	}

	public void setPopupShopName(String popupShopName) {
		this.popupShopName = popupShopName;
	}

	/**
	 * Writes the fields in this order: name, redPacketPrice, thresholdPrice, currency, shopId,
	 * shopLogo, deliveryRange, popupFirstImg, popupSecondImg, popupShopName. A Parcel stores no
	 * field names. If one side swapped two entries, the reader would, for example, decode a
	 * double's bytes as a string.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeDouble(this.redPacketPrice);
		dest.writeDouble(this.thresholdPrice);
		dest.writeString(this.currency);
		dest.writeLong(this.shopId);
		dest.writeString(this.shopLogo);
		dest.writeDouble(this.deliveryRange);
		dest.writeString(this.popupFirstImg);
		dest.writeString(this.popupSecondImg);
		dest.writeString(this.popupShopName);
	}

	public HomeAdRedBean() {
	}

	/**
	 * Reads in exactly the order used by writeToParcel. A null string written by writeString comes
	 * back as null from readString.
	 */
	protected HomeAdRedBean(Parcel in) {
		this.name = in.readString();
		this.redPacketPrice = in.readDouble();
		this.thresholdPrice = in.readDouble();
		this.currency = in.readString();
		this.shopId = in.readLong();
		this.shopLogo = in.readString();
		this.deliveryRange = in.readDouble();
		this.popupFirstImg = in.readString();
		this.popupSecondImg = in.readString();
		this.popupShopName = in.readString();
	}

	/**
	 * Android finds this field by its name when it unparcels the class, so it has to stay public,
	 * static, final and named CREATOR.
	 */
	public static final Parcelable.Creator<HomeAdRedBean> CREATOR = new Parcelable.Creator<HomeAdRedBean>() {
		@Override
		public HomeAdRedBean createFromParcel(Parcel source) {
			return new HomeAdRedBean(source);
		}

		@Override
		public HomeAdRedBean[] newArray(int size) {
			return new HomeAdRedBean[size];
		}
	};
}
