/*
 * Exposes the layout's measurer through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets designInfoProvider to the measurer, so semantics readers obtain design info from it.
 */
public fun ProductSpecialAreaTangramViewPriceAndTipConstraintLayoutSemantics(measurer: Measurer): SemanticsPropertyReceiver.() -> Unit = { designInfoProvider = measurer }
