/*
 * Customer identity codes: everyone 1, store new customers 5, platform new customers 10.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.consts;

public interface StoreIdentityConst {
	/**
	 * 1 全部
	 */
	int ALL = 1;
	/**
	 * 店铺新客
	 */
	int STORE_NEW_USER = 5;
	/**
	 * 平台新客
	 */
	int PLATFORM_NEW_USER = 10;

}
