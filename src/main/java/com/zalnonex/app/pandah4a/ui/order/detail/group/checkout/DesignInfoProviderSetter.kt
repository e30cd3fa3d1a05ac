/*
 * Semantics block that stores the Measurer as the node's designInfoProvider property, so anything
 * reading that semantics property receives this measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderSetter(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(prop: SemanticsPropertyReceiver) {
        prop.designInfoProvider = measurer
    }
}
