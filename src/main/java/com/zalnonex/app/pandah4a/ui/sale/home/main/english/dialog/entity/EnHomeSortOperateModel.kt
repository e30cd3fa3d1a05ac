package com.zalnonex.app.pandah4a.ui.sale.home.main.english.dialog.entity

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * @description 排序
 */
data class EnHomeSortOperateModel(
    var sortId: Int,
    @IdRes val sortViewId: Int,
    @DrawableRes var leftIcon: Int,
    var isSel: Boolean = false,
)
