/*
 * Captures the scope's current constraints as a RawConstraintSet; the first capture seeds both
 * start and end states, and each later one is offered to a channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) :
    () -> Unit {



    override fun invoke() {
        val cSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value==null ||end.value==null){// no constraint set stored yet: seed both states with the same one
            start.value=cSet
            end.value=start.value
        }else{
            // trySend never suspends; if the channel rejects the set, it is dropped.
            channel.trySend(cSet)
        }
    }


}
