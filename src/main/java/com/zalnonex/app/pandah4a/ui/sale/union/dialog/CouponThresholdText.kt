/*
 * Shows the coupon's threshold text as composable content on one 11sp line; softWrap off and
 * maxLines 1 stop it from breaking, and the default overflow clips whatever does not fit.
 */
package com.zalnonex.app.pandah4a.ui.sale.union.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionMemberCouponDetailBean

import app.resources3.ResourceIds

internal class CouponThresholdText(
    private val bean: UnionMemberCouponDetailBean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = bean.thresholdPriceStr,
            color = colorResource(id = ResourceIds.c_974f06),
            fontSize = 11.sp,
            softWrap = false,
            maxLines = 1,
        )

    }
}
