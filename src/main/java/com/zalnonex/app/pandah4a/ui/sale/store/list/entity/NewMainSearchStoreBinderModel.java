/*
 * Wraps a store bean exactly like its parent and adds no state or behaviour.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

public class NewMainSearchStoreBinderModel extends RecommendStoreBinderModel {

	public NewMainSearchStoreBinderModel(RecommendStoreBean storeBean) {
		super(storeBean);
	}
}
