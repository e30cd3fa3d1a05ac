/*
 * Header row data: a string resource title, a count that can be changed in place, and optional
 * tips.
 */
package com.zalnonex.app.pandah4a.ui.order.red.entity.binder

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPkgTipsBean

@StabilityInferred(parameters = 0)
data class OrderRedTitleItemModel(
    @StringRes val title: Int,
    var redNum: Int,
    val tips: RedPkgTipsBean? = null
)
