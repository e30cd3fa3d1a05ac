package com.zalnonex.app.pandah4a.ui.fresh.common.entity

/**
 * The paging object the fresh and supermarket list requests send as "page": the page to load
 * (current) and its size, 20 unless a caller asks otherwise.
 */
class PageRequestParams @JvmOverloads constructor(
    var current: Int = 1,
    var size: Int = 20,
)
