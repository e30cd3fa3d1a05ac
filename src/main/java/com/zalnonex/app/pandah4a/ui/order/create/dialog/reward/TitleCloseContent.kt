/*
 * Lays out the reward dialog's title bar as a ConstraintLayout content block: a single-line bold
 * title centered on the parent, and a close icon centered vertically at the end edge. Each run
 * resets the scope and creates two fresh refs. It constrains the children with the shared
 * ConstrainFillParent and ConstrainTopBottomEnd blocks. It also compares the scope's
 * helpersHashCode before and after, so onHelpersChanged fires only when that hash changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.functions.Function2
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * 标题 + 关闭按钮（ConstraintLayout Compose DSL）。
 *
 * 标题四边约束到父容器、居中显示，关闭按钮垂直居中并贴右。
 */
@Suppress("LongParameterList")
class TitleCloseContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: RewardDeliveryDialogFragment,
) : Function2<Composer, Int, Unit> {
    /**
     * Writing contentTracker first marks the content as composed again for whatever reads that
     * state. The 60dp horizontal title padding keeps the centered text clear of the close icon at
     * the end, and applying it to both sides keeps the title centered.
     */
    @Suppress("LongMethod")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body as a composable lambda, run with the caller's composer and change flags.
        val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (titleRef, closeRef) = scope.createRefs()
        Text(
            fragment.getString(StringIds.reward_delivery),
            with(scope) { Modifier.constrainAs(titleRef, ConstrainFillParent::invoke) }
                .padding(horizontal = 60.dp, vertical = 0.dp),
            color = colorResource(ResourceIds.theme_font),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Image(
            painterResource(DrawableIds.ic_close_1a1a1a_16),
            null,
            with(scope) { Modifier.constrainAs(closeRef, ConstrainTopBottomEnd::invoke) }
                .padding(18.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        radius = Dp.Unspecified,
                        color = colorResource(ResourceIds.c_dddddd),
                    ),
                    onClick = remember(fragment) { DismissAction(fragment)::invoke },
                ),
        )
        if (scope.helpersHashCode != helpersHashCode) {
            // As a SideEffect, the callback runs after this composition is applied. It runs only
            // when the hash saved before reset differs from the hash after both children were
            // constrained.
            SideEffect(onHelpersChanged)
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
