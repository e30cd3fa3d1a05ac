package com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity

/**
 * 首页荐店请求入参
 */
data class RecommendStoreRequestParams(
    var cityName: String? = null,
    var pageNo: Int = 1,
    var sortType: Int = 0,
    var filterJson: String = "",
    var filters: Set<Int>? = null,
    val filtering: Boolean = false,
)
