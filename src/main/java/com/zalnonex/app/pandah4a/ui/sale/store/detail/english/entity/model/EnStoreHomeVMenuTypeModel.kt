package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.binder.BaseItemBinderModel

/**
 * 店铺首页菜单名和当前菜单名展示
 */
class EnStoreHomeVMenuTypeModel(
    val menuDesc: String? = null,
    val menuId: Int = 0,
    val menuName: String? = null,
    val isMandatory: Int = 0, // 是否是必选菜单
) : BaseItemBinderModel
