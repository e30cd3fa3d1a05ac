/*
 * Data for one function row; AccountFunctionBinder reads the label and icon, and a funType of 15
 * makes it show the hint.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams

data class AccountFunctionBinderModel(
    var contentValue: String,
    val iconRes: Int,
    val funType: Int,
    val clickEventContent: String, // 点击事件参数
    val sort: Int,
    val navPath: String? = null, // 跳转路径 page
    val params: BaseViewParams? = null
)
