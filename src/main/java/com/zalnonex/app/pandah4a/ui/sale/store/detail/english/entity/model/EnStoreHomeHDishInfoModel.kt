/*
 * Extends EnBaseDishInfoModel, forwarding every shared constructor argument unchanged and adding
 * only merchantCategoryId, a nullable mutable Long.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

class EnStoreHomeHDishInfoModel(
    productList: List<ProductBean>,
    currency: String? = null,
    hasPromote: Boolean = false,
    merchantCategoryName: String?,
    var merchantCategoryId: Long?,
    shopName: String,
) : EnBaseDishInfoModel(productList, currency, hasPromote, merchantCategoryName, shopName)
