/*
 * The ordinary coupon card's constraint blocks and price-shrink callback, as NormalCouponItemContent
 * places its children: quantity badge in the top-start corner, price box left of the divider, a
 * divider spanning the card height, and the title over the threshold line right of the divider.
 */
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The quantity badge: pinned to the parent's top-start corner (the shared NormalCouponItemPin).
 */
internal fun normalCouponItemQuantityConstraints(): ConstrainScope.() -> Unit = NormalCouponItemPin

/**
 * The price box: 10dp inside the card's start to 10dp before the divider, 6dp inset top and bottom,
 * filling that space.
 */
internal fun normalCouponItemPriceConstraints(vDivide: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 10.dp)
    end.linkTo(vDivide.start, 10.dp)
    top.linkTo(parent.top, 6.dp)
    bottom.linkTo(parent.bottom, 6.dp)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
    horizontalChainWeight = 0.3f
}

/**
 * Shrinks the price until its one line fits: each layout that overflows the width cuts the size by
 * a tenth (16sp, 14.4sp, 12.96sp, ...).
 */
internal fun normalCouponItemPriceTextLayout(fontSize: MutableState<TextUnit>): (TextLayoutResult) -> Unit = { result ->
    if (result.didOverflowWidth) {
        fontSize.value = fontSize.value * 0.9f
    }
}

/**
 * The divider: the card's height less 4dp top and bottom.
 */
internal fun normalCouponItemDividerConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 4.dp)
    bottom.linkTo(parent.bottom, 4.dp)
    height = Dimension.fillToConstraints
}

/**
 * The title: from 8dp after the divider to 4dp before the card's end, above the threshold line,
 * weight 3 in their packed vertical chain.
 */
internal fun normalCouponItemTitleConstraints(
    vDivide: ConstrainedLayoutReference,
    tvCouponThreshold: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(vDivide.end, 8.dp)
    end.linkTo(parent.end, 4.dp)
    top.linkTo(parent.top, 6.dp)
    bottom.linkTo(tvCouponThreshold.top, 0.dp)
    width = Dimension.fillToConstraints
    verticalChainWeight = 3f
}

/**
 * The threshold line: aligned with the title's start, weight 2 in the chain; hung below the title
 * when a subtitle is shown, else from the card's top (4dp margin), pinned to the top of that span.
 */
internal fun normalCouponItemThresholdConstraints(
    tvCouponTitle: ConstrainedLayoutReference,
    hasDescription: Boolean,
): ConstrainScope.() -> Unit = {
    start.linkTo(tvCouponTitle.start)
    end.linkTo(parent.end, 4.dp)
    top.linkTo(tvCouponTitle.bottom, 0.dp)
    bottom.linkTo(parent.bottom, 6.dp)
    width = Dimension.fillToConstraints
    verticalChainWeight = 2f
    linkTo(
        top = if (hasDescription) tvCouponTitle.bottom else parent.top,
        topMargin = 4.dp,
        bottom = parent.bottom,
        topGoneMargin = 10.dp,
        bias = 0f
    )
}
