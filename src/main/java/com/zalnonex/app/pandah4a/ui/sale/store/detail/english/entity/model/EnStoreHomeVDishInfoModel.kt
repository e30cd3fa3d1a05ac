package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * 店铺菜品简单model信息
 */
class EnStoreHomeVDishInfoModel(
    productList: List<ProductBean>, dishCategory: String? = null, val indexIsCategory: Boolean = false
) : EnBaseDishInfoModel(productList, merchantCategoryName = dishCategory, shopName = "")
