/*
 * Semantics block that sets the receiver's designInfoProvider to the Measurer it holds, which
 * exposes the layout measurer through the node's semantics. It sets nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Inner DesignInfo lambda.
 */
internal class DailyProductPriceAndTipDesignInfo(
    private val measurer: Measurer
) : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
