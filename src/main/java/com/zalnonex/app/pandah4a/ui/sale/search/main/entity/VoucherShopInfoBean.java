/*
 * Shop side of a group-buy voucher search item, holding identity, rating and sales figures plus
 * several display strings. It is nested inside GroupVoucherItemBean as a Parcelable. Its twelve
 * fields are written and read in one fixed order in three places: writeToParcel, readFromParcel
 * and the Parcel constructor. Any added field must go into all three at the same position.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 团购 item 里VoucherShopInfo
 */
public class VoucherShopInfoBean extends BaseParcelableBean {
	/**
	 * shopId : 767656438286600192
	 * score : 0.0
	 * saleNum : 5
	 */

	private String shopName;
	private String shopImg;
	/**
	 * Held as a long and parcelled with writeLong and readLong, unlike the string fields around
	 * it.
	 */
	private long shopId;
	private String shopChannel;
	private String shopCategory;
	/**
	 * score is a float parcelled with writeFloat, so changing its type means changing the write
	 * and both reads.
	 */
	private float score;
	private int saleNum;
	private String lotName;
	/**
	 * The Str fields and perCapitaConsumption are plain strings, and nothing in this class parses
	 * or formats them.
	 */
	private String distanceStr;
	private String businessStatusStr;
	private String businessTimeStr;
	private String perCapitaConsumption;

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopImg() {
		return shopImg;
	}

	public void setShopImg(String shopImg) {
		this.shopImg = shopImg;
	}

	public long getShopId() {
		return shopId;
	}

	public void setShopId(long shopId) {
		this.shopId = shopId;
	}

	public String getShopChannel() {
		return shopChannel;
	}

	public void setShopChannel(String shopChannel) {
		this.shopChannel = shopChannel;
	}

	public String getShopCategory() {
		return shopCategory;
	}

	public void setShopCategory(String shopCategory) {
		this.shopCategory = shopCategory;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public int getSaleNum() {
		return saleNum;
	}

	public void setSaleNum(int saleNum) {
		this.saleNum = saleNum;
	}

	public String getLotName() {
		return lotName;
	}

	public void setLotName(String lotName) {
		this.lotName = lotName;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public String getBusinessStatusStr() {
		return businessStatusStr;
	}

	public void setBusinessStatusStr(String businessStatusStr) {
		this.businessStatusStr = businessStatusStr;
	}

	public String getBusinessTimeStr() {
		return businessTimeStr;
	}

	public void setBusinessTimeStr(String businessTimeStr) {
		this.businessTimeStr = businessTimeStr;
	}

	public String getPerCapitaConsumption() {
		return perCapitaConsumption;
	}

	public void setPerCapitaConsumption(String perCapitaConsumption) {
		this.perCapitaConsumption = perCapitaConsumption;
	}

	public VoucherShopInfoBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is name, image, id, channel, category, score, saleNum, then five strings.
		// readFromParcel and the constructor must match it exactly.
		dest.writeString(this.shopName);
		dest.writeString(this.shopImg);
		// The long sits between string entries, so a reader that used readString here would
		// misread every later field.
		dest.writeLong(this.shopId);
		dest.writeString(this.shopChannel);
		dest.writeString(this.shopCategory);
		dest.writeFloat(this.score);
		dest.writeInt(this.saleNum);
		dest.writeString(this.lotName);
		dest.writeString(this.distanceStr);
		dest.writeString(this.businessStatusStr);
		dest.writeString(this.businessTimeStr);
		dest.writeString(this.perCapitaConsumption);
	}

	/**
	 * Refills this existing instance from a Parcel positioned at this object's data, reading the
	 * same sequence as the constructor. It reads no base-class fields because writeToParcel writes
	 * none.
	 */
	public void readFromParcel(Parcel source) {
		this.shopName = source.readString();
		this.shopImg = source.readString();
		this.shopId = source.readLong();
		this.shopChannel = source.readString();
		this.shopCategory = source.readString();
		this.score = source.readFloat();
		this.saleNum = source.readInt();
		this.lotName = source.readString();
		this.distanceStr = source.readString();
		this.businessStatusStr = source.readString();
		this.businessTimeStr = source.readString();
		this.perCapitaConsumption = source.readString();
	}

	/**
	 * Used by CREATOR. No super(in) call is needed because writeToParcel here writes no base
	 * fields.
	 */
	protected VoucherShopInfoBean(Parcel in) {
		this.shopName = in.readString();
		this.shopImg = in.readString();
		this.shopId = in.readLong();
		this.shopChannel = in.readString();
		this.shopCategory = in.readString();
		this.score = in.readFloat();
		this.saleNum = in.readInt();
		this.lotName = in.readString();
		this.distanceStr = in.readString();
		this.businessStatusStr = in.readString();
		this.businessTimeStr = in.readString();
		this.perCapitaConsumption = in.readString();
	}

	public static final Parcelable.Creator<VoucherShopInfoBean> CREATOR = new Parcelable.Creator<VoucherShopInfoBean>() {
		@Override
		public VoucherShopInfoBean createFromParcel(Parcel source) {
			return new VoucherShopInfoBean(source);
		}

		@Override
		public VoucherShopInfoBean[] newArray(int size) {
			return new VoucherShopInfoBean[size];
		}
	};
}
