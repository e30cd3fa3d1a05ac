/*
 * Snapshots the container's current constraints into a RawConstraintSet and routes it by state.
 * The first snapshot seeds both the start and end states; every later snapshot goes through the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

// 提取布局更新逻辑
internal class SybeZaLayoutUpdate(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val cSet = RawConstraintSet(scope.containerObject.clone())
        // 传递 constrain set更新到内联约束布局
        if (start.value != null && end.value != null) {
            // trySend does not suspend, and its result is ignored, so a set the channel cannot
            // accept is silently dropped.
            channel.trySend(cSet)
        } else {
            start.value = cSet
            // end gets the same instance as start; both states are now non-null, so every later
            // call takes the channel branch.
            end.value = start.value
        }
    }
}
