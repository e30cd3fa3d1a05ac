/*
 * Wraps one ProductBean together with the menu name, description and id that it passes to
 * BaseStoreProductModel, so a single product can be placed under a menu heading.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

public class StoreBoughtInfoModel extends BaseStoreProductModel {
    private ProductBean boughtInfoBean;

    /**
     * The bean is stored as given; the three menu values are handled only by the base constructor.
     */
    public StoreBoughtInfoModel(ProductBean boughtInfoBean, String menuName, String menuDesc, int menuId) {
        super(menuName, menuDesc, menuId);
        this.boughtInfoBean = boughtInfoBean;
    }

    public ProductBean getBoughtInfoBean() {
        return boughtInfoBean;
    }

    public void setBoughtInfoBean(ProductBean boughtInfoBean) {
        this.boughtInfoBean = boughtInfoBean;
    }
}
