package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder

/**
 * 最后一次下单记录
 */
data class EnHomeRecordBinderModel(var recordInfo: String)
