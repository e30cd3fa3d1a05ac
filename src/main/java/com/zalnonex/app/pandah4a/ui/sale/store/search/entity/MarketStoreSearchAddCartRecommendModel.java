/*
 * Pairs a product shown in market-store search results with the add-to-cart recommendation data
 * for it, so both can be handled as one item. The constructor sets both fields together, and the
 * setters can replace either one later; nothing here checks them for null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;

public class MarketStoreSearchAddCartRecommendModel {

	/**
	 * 商品展示对象.
	 */
	private StoreProductShowModel searchProductModel;

	/**
	 * 加购推荐商品信息.
	 */
	private MarketStoreAddCartRecommendBean addCartRecommendBean;

	/**
	 * Stores both references as given, so either one may be null.
	 */
	public MarketStoreSearchAddCartRecommendModel(StoreProductShowModel searchProductModel,
			MarketStoreAddCartRecommendBean addCartRecommendBean) {
		this.searchProductModel = searchProductModel;
		this.addCartRecommendBean = addCartRecommendBean;
	}

	public StoreProductShowModel getSearchProductModel() {
		return searchProductModel;
	}

	public void setSearchProductModel(StoreProductShowModel searchProductModel) {
		this.searchProductModel = searchProductModel;
	}

	public MarketStoreAddCartRecommendBean getAddCartRecommendBean() {
		return addCartRecommendBean;
	}

	public void setAddCartRecommendBean(MarketStoreAddCartRecommendBean addCartRecommendBean) {
		this.addCartRecommendBean = addCartRecommendBean;
	}

}
