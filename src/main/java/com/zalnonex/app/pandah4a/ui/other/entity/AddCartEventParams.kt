/*
 * Bundles the view, product, merchant category and optional SKU info for an add-to-cart event;
 * addBtnSource defaults to the view's screenName when a caller omits it.
 */
package com.zalnonex.app.pandah4a.ui.other.entity

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

data class AddCartEventParams(
    val baseView: BaseView<*>,
    val product: ProductBean?,
    val merchantCategoryName: String?,
    val merchantCategoryId: Long?,
    val addBtnSource: String = baseView.screenName,
    val skuInfoModel: SkuInfoModel? = null
)
