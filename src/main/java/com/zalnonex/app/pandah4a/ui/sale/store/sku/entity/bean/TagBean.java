/*
 * Carries one product tag entry: its id and name, integer prices, buy limits, discount limits and
 * promotion fields, each set and read through plain accessors with no checks. It extends
 * BaseCurrencyBean and travels through an Android Parcel. writeToParcel writes the superclass part
 * first and then each field in a fixed order, and the Parcel constructor reads them back in that
 * same order, starting with super(in). CREATOR is how Android rebuilds an instance, so the write
 * order, the read order and the superclass's own format must all agree.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class TagBean extends BaseCurrencyBean {

	private long productTagId;

	private String productTagName;

	private int tagPrice;

	private int buyLimitMax;

	private int buyLimitMin;

	private int orgTagPrice;

	private int discountLimitNum;

	private int discountValueLimit;

	private int promoteType;

	private String promoteSn;

	private String pickPercentRate;

	public long getProductTagId() {
		return productTagId;
	}

	public void setProductTagId(long productTagId) {
		this.productTagId = productTagId;
	}

	public String getProductTagName() {
		return productTagName;
	}

	public void setProductTagName(String productTagName) {
		this.productTagName = productTagName;
	}

	public int getTagPrice() {
		return tagPrice;
	}

	public void setTagPrice(int tagPrice) {
		this.tagPrice = tagPrice;
	}

	public int getBuyLimitMax() {
		return buyLimitMax;
	}

	public void setBuyLimitMax(int buyLimitMax) {
		this.buyLimitMax = buyLimitMax;
	}

	public int getBuyLimitMin() {
		return buyLimitMin;
	}

	public void setBuyLimitMin(int buyLimitMin) {
		this.buyLimitMin = buyLimitMin;
	}

	public int getOrgTagPrice() {
		return orgTagPrice;
	}

	public void setOrgTagPrice(int orgTagPrice) {
		this.orgTagPrice = orgTagPrice;
	}

	public int getDiscountLimitNum() {
		return discountLimitNum;
	}

	public void setDiscountLimitNum(int discountLimitNum) {
		this.discountLimitNum = discountLimitNum;
	}

	public int getDiscountValueLimit() {
		return discountValueLimit;
	}

	public void setDiscountValueLimit(int discountValueLimit) {
		this.discountValueLimit = discountValueLimit;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public String getPromoteSn() {
		return promoteSn;
	}

	public void setPromoteSn(String promoteSn) {
		this.promoteSn = promoteSn;
	}

	public String getPickPercentRate() {
		return pickPercentRate;
	}

	public void setPickPercentRate(String pickPercentRate) {
		this.pickPercentRate = pickPercentRate;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, and nothing here writes one.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass part goes first because the Parcel constructor calls super(in) before it
		// reads any field of this class.
		super.writeToParcel(dest, flags);
		// From here the writes fix the layout: one long, a string, seven ints, then two strings. A
		// field added to only one side, or moved on one side, makes every later read take the
		// wrong bytes.
		dest.writeLong(this.productTagId);
		dest.writeString(this.productTagName);
		dest.writeInt(this.tagPrice);
		dest.writeInt(this.buyLimitMax);
		dest.writeInt(this.buyLimitMin);
		dest.writeInt(this.orgTagPrice);
		dest.writeInt(this.discountLimitNum);
		dest.writeInt(this.discountValueLimit);
		dest.writeInt(this.promoteType);
		dest.writeString(this.promoteSn);
		dest.writeString(this.pickPercentRate);
	}

	/**
	 * Leaves the numbers at 0 and the three strings null until setters run.
	 */
	public TagBean() {
	}

	/**
	 * Reached through CREATOR, and protected so a subclass can chain to it the way this one chains
	 * to super(in).
	 */
	protected TagBean(Parcel in) {
		super(in);
		this.productTagId = in.readLong();
		this.productTagName = in.readString();
		this.tagPrice = in.readInt();
		this.buyLimitMax = in.readInt();
		this.buyLimitMin = in.readInt();
		this.orgTagPrice = in.readInt();
		this.discountLimitNum = in.readInt();
		this.discountValueLimit = in.readInt();
		this.promoteType = in.readInt();
		this.promoteSn = in.readString();
		this.pickPercentRate = in.readString();
	}

	public static final Parcelable.Creator<TagBean> CREATOR = new Parcelable.Creator<TagBean>() {
		@Override
		public TagBean createFromParcel(Parcel source) {
			return new TagBean(source);
		}

		@Override
		public TagBean[] newArray(int size) {
			return new TagBean[size];
		}
	};
}
