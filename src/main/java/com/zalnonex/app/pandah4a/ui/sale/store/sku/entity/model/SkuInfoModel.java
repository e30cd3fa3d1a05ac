/*
 * Holds the state of one chosen product specification: id, count, sale and original price, display
 * name, promotion stock and limits, promotion type and id, a seckill flag and a list of
 * CylaRaItemTagBean tags. Each field has a plain getter and setter with no checks, so any range is
 * whatever the caller stores. The object is passed as an Android Parcelable. writeToParcel writes
 * the fields in one fixed order, the Parcel constructor reads them back in that order, and CREATOR
 * hands each parcel to that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;

import java.util.List;

public class SkuInfoModel extends BaseParcelableModel {

	/**
	 * 规格id
	 */
	private long skuId;
	/**
	 * 数量
	 */
	private int count;
	/**
	 * 售价
	 */
	private int salePrice;
	/**
	 * 原价
	 */
	private int originPrice;
	/**
	 * 规格值名称
	 */
	private String skuValueName;
	/**
	 * 是否改变过购物车中的商品规格
	 */
	private boolean isChangeShopCarSku;
	/**
	 * 活动库存
	 */
	private int promoteStock;

	/**
	 * 最大限购数
	 */
	private int limitNum;
	/**
	 * 标签组限制次数
	 */
	private int tagGroupLimitCount;
	/**
	 * 标签限制次数
	 */
	private int tagLimitCount;
	/**
	 * 折扣限制数
	 */
	private int skuDiscountLimitNum;
	/**
	 * 折扣限制类型
	 */
	private int discountLimitType;
	/**
	 * 促销类型
	 */
	private int promoteType;
	/**
	 * 活动id
	 */
	private String promoteSn;

	/**
	 * 标签
	 */
	private List<CylaRaItemTagBean> tagList;

	/**
	 * 折扣限制值
	 */
	private int discountValueLimit;

	/**
	 * 秒杀标识
	 */
	private int secKillFlag;

	public int getCount() {
		return count;
	}

	public int getDiscountLimitType() {
		return discountLimitType;
	}

	public int getDiscountValueLimit() {
		return discountValueLimit;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public int getOriginPrice() {
		return originPrice;
	}

	public String getPromoteSn() {
		return promoteSn;
	}

	public int getPromoteStock() {
		return promoteStock;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public int getSalePrice() {
		return salePrice;
	}

	public int getSecKillFlag() {
		return secKillFlag;
	}

	public int getSkuDiscountLimitNum() {
		return skuDiscountLimitNum;
	}

	public long getSkuId() {
		return skuId;
	}

	public String getSkuValueName() {
		return skuValueName;
	}

	public int getTagGroupLimitCount() {
		return tagGroupLimitCount;
	}

	public int getTagLimitCount() {
		return tagLimitCount;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes to it change this model. It is null
	 * on a model built with the no-arg constructor, and on one read from a parcel where the list
	 * was written as null.
	 */
	public List<CylaRaItemTagBean> getTagList() {
		return tagList;
	}

	public boolean isChangeShopCarSku() {
		return isChangeShopCarSku;
	}

	public void setChangeShopCarSku(boolean changeShopCarSku) {
		isChangeShopCarSku = changeShopCarSku;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDiscountLimitType(int discountLimitType) {
		this.discountLimitType = discountLimitType;
	}

	public void setDiscountValueLimit(int discountValueLimit) {
		this.discountValueLimit = discountValueLimit;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public void setOriginPrice(int originPrice) {
		this.originPrice = originPrice;
	}

	public void setPromoteSn(String promoteSn) {
		this.promoteSn = promoteSn;
	}

	public void setPromoteStock(int promoteStock) {
		this.promoteStock = promoteStock;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public void setSalePrice(int salePrice) {
		this.salePrice = salePrice;
	}

	public void setSecKillFlag(int secKillFlag) {
		this.secKillFlag = secKillFlag;
	}

	public void setSkuDiscountLimitNum(int skuDiscountLimitNum) {
		this.skuDiscountLimitNum = skuDiscountLimitNum;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}

	public void setSkuValueName(String skuValueName) {
		this.skuValueName = skuValueName;
	}

	public void setTagGroupLimitCount(int tagGroupLimitCount) {
		this.tagGroupLimitCount = tagGroupLimitCount;
	}

	public void setTagLimitCount(int tagLimitCount) {
		this.tagLimitCount = tagLimitCount;
	}

	public void setTagList(List<CylaRaItemTagBean> tagList) {
		this.tagList = tagList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the parcel format. It must match the Parcel constructor field for
		// field, or each later read takes another field's bytes.
		dest.writeLong(this.skuId);
		dest.writeInt(this.count);
		dest.writeInt(this.salePrice);
		dest.writeInt(this.originPrice);
		dest.writeString(this.skuValueName);
		// The flag goes out as one byte, 1 or 0, and the constructor turns any nonzero byte back
		// into true.
		dest.writeByte(this.isChangeShopCarSku ? (byte) 1 : (byte) 0);
		dest.writeInt(this.promoteStock);
		dest.writeInt(this.limitNum);
		dest.writeInt(this.tagGroupLimitCount);
		dest.writeInt(this.tagLimitCount);
		dest.writeInt(this.skuDiscountLimitNum);
		dest.writeInt(this.discountLimitType);
		dest.writeInt(this.promoteType);
		dest.writeString(this.promoteSn);
		// A null list is written as a -1 length marker and read back as null, while an empty list
		// comes back as an empty list. Each element writes itself through its own writeToParcel.
		dest.writeTypedList(this.tagList);
		dest.writeInt(this.discountValueLimit);
		dest.writeInt(this.secKillFlag);
	}

	/**
	 * Leaves the numbers at 0, the flag false, and both strings and the tag list null.
	 */
	public SkuInfoModel() {
	}

	/**
	 * Reads the same sequence that writeToParcel writes, so a field added to the parcel must go in
	 * at the same position in both methods.
	 */
	protected SkuInfoModel(Parcel in) {
		this.skuId = in.readLong();
		this.count = in.readInt();
		this.salePrice = in.readInt();
		this.originPrice = in.readInt();
		this.skuValueName = in.readString();
		this.isChangeShopCarSku = in.readByte() != 0;
		this.promoteStock = in.readInt();
		this.limitNum = in.readInt();
		this.tagGroupLimitCount = in.readInt();
		this.tagLimitCount = in.readInt();
		this.skuDiscountLimitNum = in.readInt();
		this.discountLimitType = in.readInt();
		this.promoteType = in.readInt();
		this.promoteSn = in.readString();
		// Elements are rebuilt through CylaRaItemTagBean.CREATOR, so that class's own parcel
		// reader and writer must stay in step with each other.
		this.tagList = in.createTypedArrayList(CylaRaItemTagBean.CREATOR);
		this.discountValueLimit = in.readInt();
		this.secKillFlag = in.readInt();
	}

	/**
	 * Android looks up this public static field by the name CREATOR to rebuild a SkuInfoModel.
	 * newArray only sizes an array of nulls.
	 */
	public static final Parcelable.Creator<SkuInfoModel> CREATOR = new Parcelable.Creator<SkuInfoModel>() {
		@Override
		public SkuInfoModel createFromParcel(Parcel source) {
			return new SkuInfoModel(source);
		}

		@Override
		public SkuInfoModel[] newArray(int size) {
			return new SkuInfoModel[size];
		}
	};
}
