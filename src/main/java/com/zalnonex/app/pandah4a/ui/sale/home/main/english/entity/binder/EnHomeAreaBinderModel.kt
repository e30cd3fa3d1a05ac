package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean

/**
 * 分区模块
 **/
data class EnHomeAreaBinderModel(var moduleList: List<HomeModuleBean>? = null) : BaseEnHomeBinderModel()
