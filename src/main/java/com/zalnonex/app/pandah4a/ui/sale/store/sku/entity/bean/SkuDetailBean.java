/*
 * Describes a product's SKU options as received from the server: the SKU list and its default, the
 * tag groups with their minimum and maximum counts, the valid combinations, the purchase limits
 * and the packing charges. It is Parcelable so it can be passed between screens, and each list is
 * rebuilt with its element type's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * sku详情.
 *
 */
public class SkuDetailBean extends BaseDataBean {

	public static final Parcelable.Creator<SkuDetailBean> CREATOR = new Parcelable.Creator<SkuDetailBean>() {
		@Override
		public SkuDetailBean createFromParcel(Parcel source) {
			return new SkuDetailBean(source);
		}

		@Override
		public SkuDetailBean[] newArray(int size) {
			return new SkuDetailBean[size];
		}
	};
	public static final int NO_SKU = -2;
	/**
	 * 选中skuId.
	 */
	private long defaultSkuId;
	/**
	 * sku集合.
	 */
	private List<SkuBean> sku;
	/**
	 * 规格最大数量.
	 */
	private int tagLimit;
	/**
	 * 规格最小数量.
	 */
	private int tagLimitLower;
	/**
	 * tag集合.
	 */
	private List<TagGroupBean> tagModels;
	/**
	 * 规格组合集合.
	 */
	private List<SkuValidCombinationBean> validCombination;

	/**
	 * skuModel, 含customTag 限购数量
	 */
	private int limitNum;
	/**
	 * 单笔满足购买最小数量.
	 */
	private int buyLimitMin;
	/**
	 * 包装费用.
	 */
	private int packingCharges;

	public long getDefaultSkuId() {
		return defaultSkuId;
	}

	public void setDefaultSkuId(long defaultSkuId) {
		this.defaultSkuId = defaultSkuId;
	}

	public List<SkuBean> getSku() {
		return sku;
	}

	public void setSku(List<SkuBean> sku) {
		this.sku = sku;
	}

	public int getTagLimit() {
		return tagLimit;
	}

	public void setTagLimit(int tagLimit) {
		this.tagLimit = tagLimit;
	}

	public int getTagLimitLower() {
		return tagLimitLower;
	}

	public void setTagLimitLower(int tagLimitLower) {
		this.tagLimitLower = tagLimitLower;
	}

	public List<TagGroupBean> getTagModels() {
		return tagModels;
	}

	public void setTagModels(List<TagGroupBean> tagModels) {
		this.tagModels = tagModels;
	}

	public List<SkuValidCombinationBean> getValidCombination() {
		return validCombination;
	}

	public void setValidCombination(List<SkuValidCombinationBean> validCombination) {
		this.validCombination = validCombination;
	}

	public int getLimitNum() {
		return limitNum;
	}

	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public void setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
	}

	public int getPackingCharges() {
		return packingCharges;
	}

	public void setPackingCharges(int packingCharges) {
		this.packingCharges = packingCharges;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each value is written in declared field order after the parent's data, and the Parcel
	 * constructor reads them back in exactly that order. Adding, removing or reordering a field
	 * means changing both methods together, or later values are read from the wrong place.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.defaultSkuId);
		// Null lists are written as a marker and come back as null, not as empty lists.
		dest.writeTypedList(this.sku);
		dest.writeInt(this.tagLimit);
		dest.writeInt(this.tagLimitLower);
		dest.writeTypedList(this.tagModels);
		dest.writeTypedList(this.validCombination);
		dest.writeInt(this.limitNum);
		dest.writeInt(this.buyLimitMin);
		dest.writeInt(this.packingCharges);
	}

	public SkuDetailBean() {
	}

	/**
	 * Mirrors writeToParcel step for step: a long, a list, two ints, two lists, then three ints.
	 */
	protected SkuDetailBean(Parcel in) {
		super(in);
		// Must be readLong to match writeLong; reading an int would consume only half the value
		// and shift every read after it.
		this.defaultSkuId = in.readLong();
		this.sku = in.createTypedArrayList(SkuBean.CREATOR);
		this.tagLimit = in.readInt();
		this.tagLimitLower = in.readInt();
		this.tagModels = in.createTypedArrayList(TagGroupBean.CREATOR);
		this.validCombination = in.createTypedArrayList(SkuValidCombinationBean.CREATOR);
		this.limitNum = in.readInt();
		this.buyLimitMin = in.readInt();
		this.packingCharges = in.readInt();
	}
}
