package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

/**
 * 英文版 使用筛选后门店个数标题卡片 BinderModel
 *
 */
class EnHomeStoreFilterTitleBinderModel(val resultCount: Int)
