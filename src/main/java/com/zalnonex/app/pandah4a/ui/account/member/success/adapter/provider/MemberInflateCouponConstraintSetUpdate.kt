/*
 * Callback run when layout helpers change: it clones the scope's container into a
 * RawConstraintSet. While either state is still null, it seeds start and end with that same set.
 * Later snapshots are offered to the channel through the non-suspending trySend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class MemberInflateCouponConstraintSetUpdate(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : (() -> Unit) {
    override fun invoke() {
        val cSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = cSet
            end.value = start.value
        } else {
            channel.trySend(cSet)
        }
    }
}
