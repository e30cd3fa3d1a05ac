/*
 * Semantics block that publishes the given constraint-layout measurer as the node's design info
 * provider, so anything reading this node's semantics can query layout design information from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemantics(
    private val `$measurer`: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = `$measurer`
    }
}
