package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

/**
 * 英文版 首页筛选门店时无门店 BinderModel
 *
 */
class EnHomeNoStoreBinderModel
