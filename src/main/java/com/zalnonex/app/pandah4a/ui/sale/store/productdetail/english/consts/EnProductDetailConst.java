/*
 * String labels for the add status, one for adding a product and one for updating it.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.consts;

public interface EnProductDetailConst {
    String SENSORS_ADD_PRODUCT_STR = "加购商品";
    String SENSORS_UPDATE_PRODUCT_STR = "更新商品";
}
