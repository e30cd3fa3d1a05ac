package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

/**
 * 加购推荐列表里的一个商品：推荐的商品，以及触发推荐的那个已加购商品的id
 */
public class StoreAddRecommendProductModel extends BaseStoreProductModel {

    private ProductBean productBean;

    /**
     * 触发此推荐的加购商品id
     */
    private long addProductId;

    public StoreAddRecommendProductModel(ProductBean productBean, String menuName, String menuDesc, int firstMenuId) {
        super(menuName, menuDesc, firstMenuId);
        this.productBean = productBean;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    public long getAddProductId() {
        return addProductId;
    }

    public void setAddProductId(long addProductId) {
        this.addProductId = addProductId;
    }
}
