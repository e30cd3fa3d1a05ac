/*
 * A product row subtype with no fields or behaviour of its own; every constructor argument passes
 * straight to StoreProductShowModel, so only its class sets it apart from a plain product row.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;

public class StoreBoughtProductModel extends StoreProductShowModel {

    public StoreBoughtProductModel(ProductModel productModel,String menuName, String menuDesc, int firstMenuId) {
        super(productModel,menuName, menuDesc, firstMenuId);
    }
}
