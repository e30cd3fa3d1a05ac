/*
 * Ties one product to the goods group it belongs to and to an index, so the three can be passed
 * between components in a Parcel. There is no no-argument constructor, so instances come only from
 * the three-argument constructor or from CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class MarketNewCustomerProductModel extends BaseParcelableModel {
	private MarketStoreGoodsGroupBean goodsGroupBean;

	/**
	 * Stored as the caller gives it; nothing here checks it against the size or contents of the
	 * group.
	 */
	private int index;

	private ProductBean productBean;

	public MarketNewCustomerProductModel(MarketStoreGoodsGroupBean goodsGroupBean, int index, ProductBean productBean) {
		this.goodsGroupBean = goodsGroupBean;
		this.index = index;
		this.productBean = productBean;
	}

	public MarketStoreGoodsGroupBean getGoodsGroupBean() {
		return goodsGroupBean;
	}

	public void setGoodsGroupBean(MarketStoreGoodsGroupBean goodsGroupBean) {
		this.goodsGroupBean = goodsGroupBean;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public ProductBean getProductBean() {
		return productBean;
	}

	public void setProductBean(ProductBean productBean) {
		this.productBean = productBean;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is goodsGroupBean, index, productBean; the Parcel constructor reads the same
		// order, and each nested bean is rebuilt with its own class loader.
		dest.writeParcelable(this.goodsGroupBean, flags);
		dest.writeInt(this.index);
		dest.writeParcelable(this.productBean, flags);
	}

	/**
	 * No superclass data is read here, which matches a writeToParcel that writes none.
	 */
	protected MarketNewCustomerProductModel(Parcel in) {
		this.goodsGroupBean = in.readParcelable(MarketStoreGoodsGroupBean.class.getClassLoader());
		this.index = in.readInt();
		this.productBean = in.readParcelable(ProductBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<MarketNewCustomerProductModel> CREATOR = new Parcelable.Creator<MarketNewCustomerProductModel>() {
		@Override
		public MarketNewCustomerProductModel createFromParcel(Parcel source) {
			return new MarketNewCustomerProductModel(source);
		}

		@Override
		public MarketNewCustomerProductModel[] newArray(int size) {
			return new MarketNewCustomerProductModel[size];
		}
	};
}
