/*
 * Mutable holder of a single filter count, which starts at zero.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model

data class HomeFilterInfoModel(
        var filterNum: Int = 0
)
