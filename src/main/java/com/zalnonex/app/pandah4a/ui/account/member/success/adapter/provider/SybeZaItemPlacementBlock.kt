/*
 * Places children through the Measurer that measured them, relying on its most recent
 * performMeasure call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the measured children of the product coupon item's constraint layout.
 */
internal class SybeZaItemPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) :
    Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The Measurer is put into scope since performLayout extends PlacementScope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
