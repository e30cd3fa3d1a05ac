/*
 * Describes one voucher offer for a shop, with prices, image, distance, return and reservation
 * flags and a buy status, and moves it across Android Parcels. writeToParcel and the Parcel
 * constructor, used by CREATOR, handle sixteen fields in one shared order, and that order, not the
 * declaration order, defines the parcel layout. Only the fields declared here are parcelled;
 * nothing from the base class is written or read. Apart from parceling, the class has only getters
 * and setters.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.BasePaySuccessBean;

public class VoucherShopItemBean extends BasePaySuccessBean {

	private String voucherSn;

	private String voucherShopName;

	private int voucherType;

	private long shopId;

	/**
	 * Prices are kept as strings and passed through as received, with no parsing or arithmetic
	 * here.
	 */
	private String salePrice;


	private String originalPrice;

	private String goodsImage;

	/**
	 * The return and reservation flags are ints rather than booleans and are stored as given.
	 */
	private int isAnyTimeReturn;

	private int isOverdueReturn;

	private int isReservation;

	private String currency;
	private String rebate;
	private String voucherName;


	/**
	 * Distance is held twice, as text in distanceStr and as an int in distanceD, and this class
	 * never derives one from the other.
	 */
	private String distanceStr;

	private int distanceD;

	private int voucherBuyStatus;

	public String getCurrency() {
		return currency;
	}

	public int getDistanceD() {
		return distanceD;
	}

	public String getDistanceStr() {
		return distanceStr;
	}


	public String getGoodsImage() {
		return goodsImage;
	}

	public int getIsAnyTimeReturn() {
		return isAnyTimeReturn;
	}

	public int getIsOverdueReturn() {
		return isOverdueReturn;
	}

	public int getIsReservation() {
		return isReservation;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public String getRebate() {
		return rebate;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public long getShopId() {
		return shopId;
	}

	public int getVoucherBuyStatus() {
		return voucherBuyStatus;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public String getVoucherShopName() {
		return voucherShopName;
	}

	public String getVoucherSn() {
		return voucherSn;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDistanceD(int distanceD) {
		this.distanceD = distanceD;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public void setIsAnyTimeReturn(int isAnyTimeReturn) {
		this.isAnyTimeReturn = isAnyTimeReturn;
	}

	public void setIsOverdueReturn(int isOverdueReturn) {
		this.isOverdueReturn = isOverdueReturn;
	}

	public void setIsReservation(int isReservation) {
		this.isReservation = isReservation;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setRebate(String rebate) {
		this.rebate = rebate;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public void setVoucherBuyStatus(int voucherBuyStatus) {
		this.voucherBuyStatus = voucherBuyStatus;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public void setVoucherShopName(String voucherShopName) {
		this.voucherShopName = voucherShopName;
	}

	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.voucherSn);
		dest.writeString(this.voucherShopName);
		dest.writeInt(this.voucherType);
		// shopId is a long, so it is written with writeLong and must be read back with readLong;
		// reading it as an int would shift every later field.
		dest.writeLong(this.shopId);
		dest.writeString(this.salePrice);
		dest.writeString(this.originalPrice);
		dest.writeString(this.goodsImage);
		// isOverdueReturn is written before isAnyTimeReturn, the reverse of their declaration
		// order. The constructor reads them in this same order, so changing only one side would
		// swap the two values.
		dest.writeInt(this.isOverdueReturn);
		dest.writeInt(this.isAnyTimeReturn);
		dest.writeInt(this.isReservation);
		dest.writeString(this.currency);
		dest.writeString(this.rebate);
		dest.writeString(this.voucherName);
		dest.writeString(this.distanceStr);
		dest.writeInt(this.distanceD);
		dest.writeInt(this.voucherBuyStatus);

	}

	public VoucherShopItemBean() {
	}

	/**
	 * Reads the sixteen fields back in exactly the order writeToParcel wrote them. Each
	 * readString, readInt or readLong takes the next slot, so a single mismatch puts every later
	 * field in the wrong place.
	 */
	protected VoucherShopItemBean(Parcel in) {
		this.voucherSn = in.readString();
		this.voucherShopName = in.readString();
		this.voucherType = in.readInt();
		this.shopId = in.readLong();
		this.salePrice = in.readString();
		this.originalPrice = in.readString();
		this.goodsImage = in.readString();
		this.isOverdueReturn = in.readInt();
		this.isAnyTimeReturn = in.readInt();
		this.isReservation = in.readInt();
		this.currency = in.readString();
		this.rebate = in.readString();
		this.voucherName = in.readString();
		this.distanceStr = in.readString();
		this.distanceD = in.readInt();
		this.voucherBuyStatus = in.readInt();
	}

	public static final Parcelable.Creator<VoucherShopItemBean> CREATOR = new Parcelable.Creator<VoucherShopItemBean>() {
		@Override
		public VoucherShopItemBean createFromParcel(Parcel source) {
			return new VoucherShopItemBean(source);
		}

		@Override
		public VoucherShopItemBean[] newArray(int size) {
			return new VoucherShopItemBean[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because none of the written fields is a file descriptor.
		return 0;
	}
}
