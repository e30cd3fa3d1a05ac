/*
 * Copies the scope's container object into a new RawConstraintSet each time it is invoked. While
 * start or end is null, the copy is stored in both of them. Otherwise it is offered to channel
 * with trySend, which drops it if the channel cannot accept it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 提取 [DailyProductPriceAndTipConstraintLayout] 中于“快照更新副作用”调用的 lambda。
 */
internal class DailyProductPriceAndTipConstraintSetUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        when {
            start.value == null || end.value == null -> {
                start.value = set
                // end holds the same instance as start, not a separate copy.
                end.value = start.value
            }
            else -> channel.trySend(set)
        }
    }
}
