/*
 * Publishes the Measurer as the semantics design-info provider, so readers of that semantics
 * property can query its layout information.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zalnonex.app.pandah4a.ui.fresh.account.order.modify

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSemanticsBlock(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // Assigned on every invocation, so the semantics always point at this measurer.
    semanticsPropertyReceiver.designInfoProvider = measurer
  }
}
