/*
 * Holds a store-list response: filter groups, a total count, store beans, market categories, and a
 * card type and version. It extends BaseDataBean and parcels the parent's fields before its own.
 * For that reason the Parcel constructor calls super(in) before reading anything else. Lists are
 * written with writeTypedList and rebuilt through each element type's CREATOR. A null list comes
 * back as null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter.FilterGroupBean;

import java.util.List;

public class RecommendStoreListDataBean extends BaseDataBean {

	/**
	 * 商家展示到主页
	 */
	public static final int SHOP_CARD_TYPE_HOME = 1;

	private List<FilterGroupBean> filterGroup;
	private int totalShopNum;
	private List<RecommendStoreBean> shopList;
	private List<StoreCategoryBean> marketCategories;
	/**
	 * 流程类型
	 */
	private int shopCardType;
	/**
	 * 流程版本
	 */
	private String shopCardVersion;

	public List<FilterGroupBean> getFilterGroup() {
		return filterGroup;
	}

	public void setFilterGroup(List<FilterGroupBean> filterGroup) {
		this.filterGroup = filterGroup;
	}

	public int getTotalShopNum() {
		return totalShopNum;
	}

	public void setTotalShopNum(int totalShopNum) {
		this.totalShopNum = totalShopNum;
	}

	public List<RecommendStoreBean> getShopList() {
		return shopList;
	}

	public void setShopList(List<RecommendStoreBean> shopList) {
		this.shopList = shopList;
	}

	public List<StoreCategoryBean> getMarketCategories() {
		return marketCategories;
	}

	public void setMarketCategories(List<StoreCategoryBean> marketCategories) {
		this.marketCategories = marketCategories;
	}

	public int getShopCardType() {
		return shopCardType;
	}

	public void setShopCardType(int shopCardType) {
		this.shopCardType = shopCardType;
	}

	public String getShopCardVersion() {
		return shopCardVersion;
	}

	public void setShopCardVersion(String shopCardVersion) {
		this.shopCardVersion = shopCardVersion;
	}

	public RecommendStoreListDataBean() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This call must run first. The Parcel constructor reads the parent's data through
		// super(in) before its own fields, so moving or dropping this line misaligns every read
		// that follows.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.filterGroup);
		dest.writeInt(this.totalShopNum);
		dest.writeTypedList(this.shopList);
		dest.writeTypedList(this.marketCategories);
		dest.writeInt(this.shopCardType);
		dest.writeString(this.shopCardVersion);
	}

	protected RecommendStoreListDataBean(Parcel in) {
		super(in);
		// The lists come back in the order writeToParcel wrote them. The totalShopNum int sits
		// between filterGroup and shopList and must be read at exactly that position.
		this.filterGroup = in.createTypedArrayList(FilterGroupBean.CREATOR);
		this.totalShopNum = in.readInt();
		this.shopList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
		this.marketCategories = in.createTypedArrayList(StoreCategoryBean.CREATOR);
		this.shopCardType = in.readInt();
		this.shopCardVersion = in.readString();
	}

	/**
	 * This CREATOR rebuilds the whole payload. Nested lists depend on FilterGroupBean,
	 * RecommendStoreBean and StoreCategoryBean each keeping their own read and write orders in
	 * step.
	 */
	public static final Parcelable.Creator<RecommendStoreListDataBean> CREATOR = new Parcelable.Creator<RecommendStoreListDataBean>() {
		@Override
		public RecommendStoreListDataBean createFromParcel(Parcel source) {
			return new RecommendStoreListDataBean(source);
		}

		@Override
		public RecommendStoreListDataBean[] newArray(int size) {
			return new RecommendStoreListDataBean[size];
		}
	};
}
