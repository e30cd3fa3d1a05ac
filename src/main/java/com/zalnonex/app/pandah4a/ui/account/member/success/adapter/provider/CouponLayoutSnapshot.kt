/*
 * Each call captures the container's current constraints; the first call seeds both start and end
 * state, and later calls pass the snapshot to whoever receives from the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 布局快照：start/end 尚未设置时用当前快照初始化二者，之后将新快照发送到 [channel]
 */
internal class CouponLayoutSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val s = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both are reset, so a cleared end also overwrites start.
        if (start.value == null || end.value == null) {
            start.value = s
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot accept the snapshot, it is dropped.
            channel.trySend(s)
        }
    }
}
