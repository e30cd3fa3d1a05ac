/*
 * Integer codes that mark products sold as alcohol or tobacco.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.consts;

/**
 * 商品销售类型常量
 **/

public interface ProductSaleTypeConst {

    int SALE_TYPE_ALCOHOL = 2;//酒类商品

    int SALE_TYPE_TOBACCO = 3;//烟类商品

}
