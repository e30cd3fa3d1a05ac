package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel

/**
 * 店铺首页菜单名和当前菜单名展示
 */
class EnStoreHomeHMenuTypeModel(val menuId: Int = 0, val menuName: String? = null) : BaseItemBinderModel
