/*
 * Places a constraint layout's children: with the Measurer as receiver, it calls performLayout on
 * the measurables that the Measurer's earlier performMeasure handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class AvatarRowPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(it: Placeable.PlacementScope) = with(measurer) {
        it.performLayout(measurables)
    }
}
