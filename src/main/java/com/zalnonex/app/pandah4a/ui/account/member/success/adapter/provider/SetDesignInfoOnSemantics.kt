/*
 * A semantics-property lambda that publishes the held Measurer as the node's design-info provider
 * whenever the semantics block runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.account.member.success.adapter.provider

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SetDesignInfoOnSemantics(
    private val measurer: Measurer

) : (SemanticsPropertyReceiver) -> kotlin.Unit {
    override operator fun invoke(
        semanticsPropertyReceiver: SemanticsPropertyReceiver
    ) {
        // Every invocation assigns the same Measurer instance supplied at construction.
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
