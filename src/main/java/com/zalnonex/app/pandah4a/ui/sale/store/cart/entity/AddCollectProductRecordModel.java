/*
 * Holds the product id and sku id of one product being added, plus the scene of the add, which is
 * meant to hold one of the two int constants declared here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.entity;

public class AddCollectProductRecordModel {

	/**
	 * 购物车添加
	 */
	public static final int ADD_SCENE_CART = 1;

	/**
	 * 结算添加
	 */
	public static final int ADD_SCENE_CHECKOUT = 2;

	/**
	 * 商品id
	 */
	private long productId;

	/**
	 * skuId
	 */
	private long skuId;

	/**
	 * 场景：购物车、结算
	 */
	private int addScene;

	/**
	 * Sets only the two ids, so addScene stays 0 until setAddScene is called, and 0 matches
	 * neither ADD_SCENE_CART nor ADD_SCENE_CHECKOUT.
	 */
	public AddCollectProductRecordModel(long productId, long skuId) {
		this.productId = productId;
		this.skuId = skuId;
	}

	public int getAddScene() {
		return addScene;
	}

	public long getProductId() {
		return productId;
	}

	public long getSkuId() {
		return skuId;
	}

	public void setAddScene(int addScene) {
		this.addScene = addScene;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setSkuId(long skuId) {
		this.skuId = skuId;
	}
}
