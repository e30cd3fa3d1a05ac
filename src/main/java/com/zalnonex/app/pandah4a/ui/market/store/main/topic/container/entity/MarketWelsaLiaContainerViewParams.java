/*
 * Carries the inputs for a market store topic screen between Android components: the store's
 * detail info, a scenes type and the id of a clicked product. It is written to a Parcel and
 * rebuilt from one through CREATOR. The field order is fixed jointly by writeToParcel and the
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

public class MarketWelsaLiaContainerViewParams extends BaseViewParams {

	private ShopDetailBaseInfoDataBean storeDetailInfoBean;
	private int scenesType;
	/**
	 * Stays 0 when only the two-argument constructor is used; it is filled in separately through
	 * setClickProductId.
	 */
	private long clickProductId;

	public MarketWelsaLiaContainerViewParams(ShopDetailBaseInfoDataBean storeDetailInfoBean, int scenesType) {
		this.storeDetailInfoBean = storeDetailInfoBean;
		this.scenesType = scenesType;
	}

	public ShopDetailBaseInfoDataBean getStoreDetailInfoBean() {
		return storeDetailInfoBean;
	}

	public void setStoreDetailInfoBean(ShopDetailBaseInfoDataBean storeDetailInfoBean) {
		this.storeDetailInfoBean = storeDetailInfoBean;
	}

	public int getScenesType() {
		return scenesType;
	}

	public void setScenesType(int scenesType) {
		this.scenesType = scenesType;
	}

	public long getClickProductId() {
		return clickProductId;
	}

	public void setClickProductId(long clickProductId) {
		this.clickProductId = clickProductId;
	}

	public MarketWelsaLiaContainerViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields go in the order scenesType, clickProductId, storeDetailInfoBean, and the Parcel
		// constructor reads them back in exactly that order, so a change on one side must be made
		// on the other.
		dest.writeInt(this.scenesType);
		dest.writeLong(this.clickProductId);
		dest.writeParcelable(this.storeDetailInfoBean, flags);
	}

	protected MarketWelsaLiaContainerViewParams(Parcel in) {
		this.scenesType = in.readInt();
		this.clickProductId = in.readLong();
		// The class loader of ShopDetailBaseInfoDataBean is passed so the nested Parcelable type
		// can be resolved when unparcelling.
		this.storeDetailInfoBean = in.readParcelable(ShopDetailBaseInfoDataBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<MarketWelsaLiaContainerViewParams> CREATOR = new Parcelable.Creator<MarketWelsaLiaContainerViewParams>() {
		@Override
		public MarketWelsaLiaContainerViewParams createFromParcel(Parcel source) {
			return new MarketWelsaLiaContainerViewParams(source);
		}

		@Override
		public MarketWelsaLiaContainerViewParams[] newArray(int size) {
			return new MarketWelsaLiaContainerViewParams[size];
		}
	};
}
