package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * 店铺首页菜品：一个菜品、店铺货币，以及它是否为所在菜单的最后一个（最后一个不显示分割线）
 */
class EnStoreHomeProductModel : BaseItemBinderModel {
    lateinit var product: ProductBean
    var currency: String? = null
    var isMenuLastProduct: Boolean = false
}
