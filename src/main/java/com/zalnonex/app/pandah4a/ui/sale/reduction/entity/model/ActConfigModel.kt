/*
 * Holds one activity's screen name, the string resource for its over-limit tip, a result code and
 * a coupon click event name.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.model

import androidx.annotation.StringRes

data class ActConfigModel(
    val screenName: String,
    @StringRes val actOverTip: Int,
    val overResultCode: Int,
    val couponClickEventName: String,
)
