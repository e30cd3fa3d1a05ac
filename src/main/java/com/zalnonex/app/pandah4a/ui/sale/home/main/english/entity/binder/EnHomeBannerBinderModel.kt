package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean

/**
 * 顶部模块
 **/
data class EnHomeBannerBinderModel(var moduleList: List<HomeModuleBean>? = null) : BaseEnHomeBinderModel()
