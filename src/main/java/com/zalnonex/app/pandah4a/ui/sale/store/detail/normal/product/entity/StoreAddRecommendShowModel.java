/*
 * Display row for an add-on recommendation list attached to a product row. It copies that product
 * row's menu name, description and first menu id into the base so it carries the same menu
 * identity. It also keeps both the recommendation data and the original row.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean;

public class StoreAddRecommendShowModel extends BaseStoreProductModel {
    /**
     * 展示recycler数据
     **/
    private StoreAddProductRecommendDataBean addRecommendDataBean;

    /**
     * 原始数据 必须
     **/
    private StoreProductShowModel addProductShowModel;

    public StoreAddRecommendShowModel(StoreProductShowModel productShowModel, StoreAddProductRecommendDataBean addRecommendDataBean) {
        // productShowModel must not be null: its getters run before any field is set, so null
        // throws a NullPointerException here.
        super(productShowModel.getMenuName(), productShowModel.getMenuDesc(), productShowModel.getFirstMenuId());
        this.addRecommendDataBean = addRecommendDataBean;
        this.addProductShowModel = productShowModel;
    }

    public StoreAddProductRecommendDataBean getAddRecommendDataBean() {
        return addRecommendDataBean;
    }

    public void setAddRecommendDataBean(StoreAddProductRecommendDataBean addRecommendDataBean) {
        this.addRecommendDataBean = addRecommendDataBean;
    }

    public StoreProductShowModel getAddProductShowModel() {
        return addProductShowModel;
    }

    /**
     * Replacing the source row later does not update the menu fields the base copied at
     * construction, which keep the original row's values.
     */
    public void setAddProductShowModel(StoreProductShowModel addProductShowModel) {
        this.addProductShowModel = addProductShowModel;
    }
}
