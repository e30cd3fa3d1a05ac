/*
 * Mutable holder whose default zero leaves the first entry selected.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model

data class HomeCategorySelInfoModel(
    var selPos: Int = 0, //选中的下标
)
