package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean

/**
 * 店铺详情：店铺横版，菜品属性
 */
open class EnBaseDishInfoModel(
    // 菜品列表
    var productList: List<ProductBean>,
    // 货币
    var currency: String? = null,
    // 当前菜品是否有其他优惠活动
    var hasPromote: Boolean = false,
    // 产品分类名称
    var merchantCategoryName: String?,
    // 当前菜品属于那个店铺
    var shopName: String,
) : BaseItemBinderModel
