/*
 * Passes the store's detail info to a new-customer topic screen and rebuilds it from a Parcel
 * through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

public class MarketNewCustomerTopicViewParams extends BaseViewParams {

	private ShopDetailBaseInfoDataBean storeDetailInfoBean;

	/**
	 * Apart from the Parcel constructor this is the only way to create an instance, so a store
	 * info bean must be supplied; nothing here checks it for null.
	 */
	public MarketNewCustomerTopicViewParams(ShopDetailBaseInfoDataBean storeDetailInfoBean) {
		this.storeDetailInfoBean = storeDetailInfoBean;
	}

	public ShopDetailBaseInfoDataBean getStoreDetailInfoBean() {
		return storeDetailInfoBean;
	}

	/**
	 * Replaces the bean in place; a later writeToParcel sends the new one.
	 */
	public void setStoreDetailInfoBean(ShopDetailBaseInfoDataBean storeDetailInfoBean) {
		this.storeDetailInfoBean = storeDetailInfoBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.storeDetailInfoBean, flags);
	}

	protected MarketNewCustomerTopicViewParams(Parcel in) {
		// The bean's own class loader is passed so the nested Parcelable type can be resolved.
		this.storeDetailInfoBean = in.readParcelable(ShopDetailBaseInfoDataBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<MarketNewCustomerTopicViewParams> CREATOR = new Parcelable.Creator<MarketNewCustomerTopicViewParams>() {
		@Override
		public MarketNewCustomerTopicViewParams createFromParcel(Parcel source) {
			return new MarketNewCustomerTopicViewParams(source);
		}

		@Override
		public MarketNewCustomerTopicViewParams[] newArray(int size) {
			return new MarketNewCustomerTopicViewParams[size];
		}
	};
}
