/*
 * Holds the state of one SKU choice and carries it across Parcels: its id, count, item and tag
 * prices, tag lists, stock and purchase limits. Fields are filled one by one through setters.
 * writeToParcel writes all seventeen fields in a fixed order, and the Parcel constructor and
 * readFromParcel read them back in exactly that order. Adding, removing or moving a field means
 * changing all three places together, or every later value lands in the wrong field.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class SkuInfoModel extends BaseParcelableModel {

	/**
	 * The only long field; it is written and read first with writeLong and readLong.
	 */
	private long skuId;
	/**
	 * 当前商品sku数量
	 */
	private int count;
	/**
	 * 商品salePrice
	 */
	private int salePrice;
	/**
	 * 商品originPrice
	 */
	private int originPrice;
	/**
	 * tag的salePrice
	 */
	private int tagSalePrice;
	/**
	 * tag的originPrice
	 */
	private int tagOriginPrice;
	/**
	 * 显示在sku弹窗上方的集合list
	 */
	private List<String> taglist;
	/**
	 * 当前点击的tag在大list中的位置
	 */
	private int tagCount;
	/**
	 * 商品名
	 */
	private String skuValueName;
	/**
	 * 点击过的购物车内sku的tag名（前端 自定义字段）
	 */
	private String tagName;
	/**
	 * 是不是更换的购物车内的sku
	 */
	private boolean isChangeShopCarSku;
	/**
	 * 库存
	 */
	private int promoteStock;
	/**
	 * 商品限购数量
	 */
	private int limitNum;
	/**
	 * 标签组最小规格数量
	 */
	private int tagGroupLimitCount;
	/**
	 * 标签购买限制数
	 */
	private int tagLimitCount;
	/**
	 * 当前skuId下所属的标签组
	 */
	private List<String> groupList;
	/**
	 * sku折扣限购数量
	 */
	private int skuDiscountLimitNum;

	/**
	 * Leaves every int at 0, the flag false, and both strings and both lists null until the
	 * setters fill them.
	 */
	public SkuInfoModel() {
	}

	public int getCount() {
		return count;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes the caller makes to it show up
	 * in this model.
	 */
	public List<String> getGroupList() {
		return groupList;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public int getOriginPrice() {
		return originPrice;
	}

	public int getPromoteStock() {
		return promoteStock;
	}

	public int getSalePrice() {
		return salePrice;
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

	public int getTagCount() {
		return tagCount;
	}

	public int getTagGroupLimitCount() {
		return tagGroupLimitCount;
	}

	public int getTagLimitCount() {
		return tagLimitCount;
	}

	public String getTagName() {
		return tagName;
	}

	public int getTagOriginPrice() {
		return tagOriginPrice;
	}

	public int getTagSalePrice() {
		return tagSalePrice;
	}

	/**
	 * Like getGroupList, this returns the live list and not a copy.
	 */
	public List<String> getTaglist() {
		return taglist;
	}

	public boolean isChangeShopCarSku() {
		return isChangeShopCarSku;
	}

	/**
	 * Overwrites every field of this instance from a Parcel that writeToParcel produced for a
	 * SkuInfoModel. Reading any other layout shifts values into the wrong fields.
	 */
	public void readFromParcel(Parcel in) {
		this.skuId = in.readLong();
		this.count = in.readInt();
		this.salePrice = in.readInt();
		this.originPrice = in.readInt();
		this.tagSalePrice = in.readInt();
		this.tagOriginPrice = in.readInt();
		// createStringArrayList builds a new ArrayList, or returns null when a null list was
		// written.
		this.taglist = in.createStringArrayList();
		this.tagCount = in.readInt();
		this.skuValueName = in.readString();
		this.tagName = in.readString();
		// The flag travels as one byte, and any non-zero byte reads back as true.
		this.isChangeShopCarSku = in.readByte() != 0;
		this.promoteStock = in.readInt();
		this.limitNum = in.readInt();
		this.tagGroupLimitCount = in.readInt();
		this.tagLimitCount = in.readInt();
		this.groupList = in.createStringArrayList();
		this.skuDiscountLimitNum = in.readInt();
	}

	public void setChangeShopCarSku(boolean changeShopCarSku) {
		isChangeShopCarSku = changeShopCarSku;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Keeps the caller's list by reference, so later edits to that list change this model.
	 */
	public void setGroupList(List<String> groupList) {
		this.groupList = groupList;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public void setOriginPrice(int originPrice) {
		this.originPrice = originPrice;
	}

	public void setPromoteStock(int promoteStock) {
		this.promoteStock = promoteStock;
	}

	public void setSalePrice(int salePrice) {
		this.salePrice = salePrice;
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

	public void setTagCount(int tagCount) {
		this.tagCount = tagCount;
	}

	public void setTagGroupLimitCount(int tagGroupLimitCount) {
		this.tagGroupLimitCount = tagGroupLimitCount;
	}

	public void setTagLimitCount(int tagLimitCount) {
		this.tagLimitCount = tagLimitCount;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public void setTagOriginPrice(int tagOriginPrice) {
		this.tagOriginPrice = tagOriginPrice;
	}

	public void setTagSalePrice(int tagSalePrice) {
		this.tagSalePrice = tagSalePrice;
	}

	public void setTaglist(List<String> taglist) {
		this.taglist = taglist;
	}

	/**
	 * The write order is the wire format: the long id; five ints from count to tagOriginPrice;
	 * taglist; tagCount; the two strings; the flag byte; four ints from promoteStock to
	 * tagLimitCount; groupList; and finally skuDiscountLimitNum.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.skuId);
		dest.writeInt(this.count);
		dest.writeInt(this.salePrice);
		dest.writeInt(this.originPrice);
		dest.writeInt(this.tagSalePrice);
		dest.writeInt(this.tagOriginPrice);
		// writeStringList accepts null and writes a marker that createStringArrayList turns back
		// into null.
		dest.writeStringList(this.taglist);
		dest.writeInt(this.tagCount);
		dest.writeString(this.skuValueName);
		dest.writeString(this.tagName);
		// true is written as 1 and false as 0.
		dest.writeByte(this.isChangeShopCarSku ? (byte) 1 : (byte) 0);
		dest.writeInt(this.promoteStock);
		dest.writeInt(this.limitNum);
		dest.writeInt(this.tagGroupLimitCount);
		dest.writeInt(this.tagLimitCount);
		dest.writeStringList(this.groupList);
		dest.writeInt(this.skuDiscountLimitNum);
	}

	/**
	 * Used by CREATOR. It reads the same layout as readFromParcel, so a Parcel from writeToParcel
	 * yields the same field values that were written.
	 */
	protected SkuInfoModel(Parcel in) {
		this.skuId = in.readLong();
		this.count = in.readInt();
		this.salePrice = in.readInt();
		this.originPrice = in.readInt();
		this.tagSalePrice = in.readInt();
		this.tagOriginPrice = in.readInt();
		this.taglist = in.createStringArrayList();
		this.tagCount = in.readInt();
		this.skuValueName = in.readString();
		this.tagName = in.readString();
		this.isChangeShopCarSku = in.readByte() != 0;
		this.promoteStock = in.readInt();
		this.limitNum = in.readInt();
		this.tagGroupLimitCount = in.readInt();
		this.tagLimitCount = in.readInt();
		this.groupList = in.createStringArrayList();
		this.skuDiscountLimitNum = in.readInt();
	}

	/**
	 * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
	 * requested size with every slot null.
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

	/**
	 * 0 signals that the parceled content holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
