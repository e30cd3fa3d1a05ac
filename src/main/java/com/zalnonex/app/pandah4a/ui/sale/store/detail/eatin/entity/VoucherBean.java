/*
 * Describes one voucher: its shop, prices, currency, return and reservation flags, stock and
 * per-user limits, validity text and coupon package prices. Every field is reached through a plain
 * getter and setter that do no checking. writeToParcel and the Parcel constructor walk the same 23
 * fields in the same order, which is what lets CREATOR restore an instance with the same values.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class VoucherBean extends BaseParcelableBean {
	/**
	 * createFromParcel delegates to the protected Parcel constructor. newArray only allocates null
	 * slots of the requested size.
	 */
	public static final Parcelable.Creator<VoucherBean> CREATOR = new Parcelable.Creator<VoucherBean>() {
		@Override
		public VoucherBean createFromParcel(Parcel source) {
			return new VoucherBean(source);
		}

		@Override
		public VoucherBean[] newArray(int size) {
			return new VoucherBean[size];
		}
	};
	private String voucherSn;
	private String voucherShopName;
	/**
	 * voucherType is kept as a raw int code, and nothing in this class checks its range.
	 */
	private int voucherType;
	private long shopId;
	/**
	 * Prices, rebate and currency are held as strings, so nothing here parses, rounds or converts
	 * them. A value like "12.50" passes through the Parcel unchanged.
	 */
	private String salePrice;
	private String originalPrice;
	private String goodsImage;
	/**
	 * These three flags are ints rather than booleans and travel through the Parcel as whole ints,
	 * so any value, not only 0 or 1, reads back exactly as set.
	 */
	private int isOverdueReturn;
	private int isAnyTimeReturn;
	private int isReservation;
	private String currency;
	private String rebate;
	private String voucherName;
	/**
	 * distanceStr, like voucherThresholdStr and validTimeStr below, is plain text. No method here
	 * computes it from another field.
	 */
	private String distanceStr;

	private int isShowPanicBuy; // 是否展示抢券标识
	private int perVoucherNum; // 限抢数
	private String voucherThresholdStr;
	private int voucherNum; // 库存数
	private String validTimeStr; // 有效期

	private int isBuy; // 是否购买
	/**
	 * remainUseNum and the counts above are plain ints with no lower or upper bound enforced, so
	 * zero or negative values are stored as given.
	 */
	private int remainUseNum; // 限定使用
	private String couponPackagePrice; // 券包售价
	private String couponPackageOriginalPrice; // 券包原价

	public String getVoucherSn() {
		return voucherSn;
	}

	public void setVoucherSn(String voucherSn) {
		this.voucherSn = voucherSn;
	}

	public String getVoucherShopName() {
		return voucherShopName;
	}

	public void setVoucherShopName(String voucherShopName) {
		this.voucherShopName = voucherShopName;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getGoodsImage() {
		return goodsImage;
	}

	public void setGoodsImage(String goodsImage) {
		this.goodsImage = goodsImage;
	}

	public int getIsOverdueReturn() {
		return isOverdueReturn;
	}

	public void setIsOverdueReturn(int isOverdueReturn) {
		this.isOverdueReturn = isOverdueReturn;
	}

	public int getIsAnyTimeReturn() {
		return isAnyTimeReturn;
	}

	public void setIsAnyTimeReturn(int isAnyTimeReturn) {
		this.isAnyTimeReturn = isAnyTimeReturn;
	}

	public int getIsReservation() {
		return isReservation;
	}

	public void setIsReservation(int isReservation) {
		this.isReservation = isReservation;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getRebate() {
		return rebate;
	}

	public void setRebate(String rebate) {
		this.rebate = rebate;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public int getIsShowPanicBuy() {
		return isShowPanicBuy;
	}

	public void setIsShowPanicBuy(int isShowPanicBuy) {
		this.isShowPanicBuy = isShowPanicBuy;
	}

	public int getPerVoucherNum() {
		return perVoucherNum;
	}

	public void setPerVoucherNum(int perVoucherNum) {
		this.perVoucherNum = perVoucherNum;
	}

	public String getVoucherThresholdStr() {
		return voucherThresholdStr;
	}

	public void setVoucherThresholdStr(String voucherThresholdStr) {
		this.voucherThresholdStr = voucherThresholdStr;
	}

	public int getVoucherNum() {
		return voucherNum;
	}

	public void setVoucherNum(int voucherNum) {
		this.voucherNum = voucherNum;
	}

	public String getValidTimeStr() {
		return validTimeStr;
	}

	public void setValidTimeStr(String validTimeStr) {
		this.validTimeStr = validTimeStr;
	}

	public int getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(int isBuy) {
		this.isBuy = isBuy;
	}

	public int getRemainUseNum() {
		return remainUseNum;
	}

	public void setRemainUseNum(int remainUseNum) {
		this.remainUseNum = remainUseNum;
	}

	public String getCouponPackagePrice() {
		return couponPackagePrice;
	}

	public void setCouponPackagePrice(String couponPackagePrice) {
		this.couponPackagePrice = couponPackagePrice;
	}

	public String getCouponPackageOriginalPrice() {
		return couponPackageOriginalPrice;
	}

	public void setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
		this.couponPackageOriginalPrice = couponPackageOriginalPrice;
	}

	/**
	 * The empty constructor leaves every String null and every number 0 until the setters run.
	 * writeToParcel accepts those nulls, and they read back as null.
	 */
	public VoucherBean() {
	}

	/**
	 * Only this class's own fields are written, in declaration order. Strings go through
	 * writeString so null is kept, the ints through writeInt, and the single long shopId through
	 * writeLong.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.voucherSn);
		dest.writeString(this.voucherShopName);
		dest.writeInt(this.voucherType);
		dest.writeLong(this.shopId);
		dest.writeString(this.salePrice);
		dest.writeString(this.originalPrice);
		dest.writeString(this.goodsImage);
		dest.writeInt(this.isOverdueReturn);
		dest.writeInt(this.isAnyTimeReturn);
		dest.writeInt(this.isReservation);
		dest.writeString(this.currency);
		dest.writeString(this.rebate);
		dest.writeString(this.voucherName);
		dest.writeString(this.distanceStr);
		dest.writeInt(this.isShowPanicBuy);
		dest.writeInt(this.perVoucherNum);
		dest.writeString(this.voucherThresholdStr);
		dest.writeInt(this.voucherNum);
		dest.writeString(this.validTimeStr);
		dest.writeInt(this.isBuy);
		dest.writeInt(this.remainUseNum);
		dest.writeString(this.couponPackagePrice);
		dest.writeString(this.couponPackageOriginalPrice);
	}

	/**
	 * Reads must mirror writeToParcel exactly, because a Parcel stores no field names. If a String
	 * were written after distanceStr with no matching read here, isShowPanicBuy would be taken
	 * from that string's bytes and every later field would be shifted.
	 */
	protected VoucherBean(Parcel in) {
		this.voucherSn = in.readString();
		this.voucherShopName = in.readString();
		this.voucherType = in.readInt();
		// shopId is the only long, so it must be read with readLong at this exact position.
		// Reading it as an int would leave four bytes that the following readString would consume.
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
		this.isShowPanicBuy = in.readInt();
		this.perVoucherNum = in.readInt();
		this.voucherThresholdStr = in.readString();
		this.voucherNum = in.readInt();
		this.validTimeStr = in.readString();
		this.isBuy = in.readInt();
		this.remainUseNum = in.readInt();
		this.couponPackagePrice = in.readString();
		this.couponPackageOriginalPrice = in.readString();
	}
}
