package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.bean.EnHomeActivitySpecialContainerBean

/**
 * 专区标题
 **/
data class EnHomeSpecialBinderModel(var specialContainerBean: EnHomeActivitySpecialContainerBean, var scrollPos: Int = 0, var scrollOffset: Int = 0) : BaseEnHomeBinderModel()
