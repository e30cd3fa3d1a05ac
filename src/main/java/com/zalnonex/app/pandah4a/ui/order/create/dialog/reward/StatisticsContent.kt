/*
 * Builds a constraint layout body with a circular avatar image at the start and, to its right, a
 * horizontally scrollable row of three statistics, each with a string-resource label. Each
 * composition assigns contentTracker, resets the scope and creates two fresh references before
 * emitting the children. The scope's helper hash is compared before and after the children are
 * built; when it changes, onHelpersChanged is scheduled after the composition is applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * Content of the statistics ConstraintLayout: avatar followed by a scrollable row of statistics.
 */
internal class StatisticsContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val avatarUrl: String?,
    private val fragment: RewardDeliveryDialogFragment,
    private val satisfaction: String,
    private val onTimeRate: String,
    private val totalOrder: String,
) {

    @Composable
    operator fun invoke() {
        // Assigned on every composition of this content.
        contentTracker.value = Unit
        // Captured before reset so it can be compared below with the hash this composition's
        // constraints produce.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier references, so createRefs hands out references from a fresh
        // start on each composition.
        scope.reset()

        val (iconRef, contentRef) = scope.createRefs()

        // The same default drawable serves as placeholder while loading and as the error image on
        // failure; Crop fills the 88dp square before it is clipped to a circle.
        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            placeholder = painterResource(DrawableIds.ic_default_delivery_man),
            error = painterResource(DrawableIds.ic_default_delivery_man),
            contentScale = ContentScale.Crop,
            modifier = with(scope) {
                // remember keeps one constraint block instance across recompositions.
                Modifier.constrainAs(iconRef, remember { ParentEdgeConstraints })
            }
                .size(88.dp)
                .clip(CircleShape)
        )

        Row(
            modifier = with(scope) {
                // Scrolling is applied before constrainAs, so the row takes the width that
                // ReferenceEndConstraints gives it and scrolls when the three columns are wider
                // than that.
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .constrainAs(contentRef, remember(iconRef) { ReferenceEndConstraints(iconRef) })
            }, verticalAlignment = Alignment.CenterVertically
        ) {
            // The percentage figures get a percent sign appended, so satisfaction "98" shows as
            // "98%"; the order total is shown as passed.
            fragment.StatisticColumn("$satisfaction%", stringResource(StringIds.delivery_satisfaction))
            // Each divider is 0.5dp wide and 20dp tall, with 12dp before and 16dp after it, so it
            // takes 28.5dp of row width.
            Divider(
                Modifier
                    .padding(start = 12.dp, end = 16.dp)
                    .width(0.5.dp)
                    .height(20.dp),
                color = colorResource(ResourceIds.c_e8e8e8)
            )
            fragment.StatisticColumn("$onTimeRate%", stringResource(StringIds.delivery_punctuality))
            Divider(
                Modifier
                    .padding(start = 12.dp, end = 16.dp)
                    .width(0.5.dp)
                    .height(20.dp),
                color = colorResource(ResourceIds.c_e8e8e8)
            )
            fragment.StatisticColumn(
                totalOrder,
                stringResource(StringIds.delivery_order_count),
            )
        }
        // A changed helper hash schedules onHelpersChanged through SideEffect, which runs after
        // this composition is applied rather than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }

}
