package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

/**
 * 英文版 首页门店标题 BinderModel
 *
 */
class EnHomeStoreTitleBinderModel(val hasTopMargin: Boolean = true)
