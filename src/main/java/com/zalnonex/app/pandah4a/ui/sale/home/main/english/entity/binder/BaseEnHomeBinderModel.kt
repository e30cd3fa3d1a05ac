package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

/**
 * 英文版 首页门店 BinderModel
 *
 */
abstract class BaseEnHomeBinderModel(var isRefresh: Boolean = true)
