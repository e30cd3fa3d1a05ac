/*
 * Placement block passed to layout(): it has the measurer place the measurables using the results
 * of its preceding performMeasure call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MemberInflateCouponPerformLayout(
    val measurer: Measurer,
    val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
