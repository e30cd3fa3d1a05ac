/*
 * Creates the callback that forces the price-and-tip layout to measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Flipping the Boolean invalidates the policy that reads it, whatever value it held, and
 * knownDirty marks the inline constraint set as dirty.
 */
public fun ProductSpecialAreaTangramViewPriceAndTipConstraintLayoutRemeasure(remeasureRequesterState: MutableState<Boolean>, constraintSetForInlineDsl: ConstraintSetForInlineDsl): () -> Unit = {
            remeasureRequesterState.value = !remeasureRequesterState.value

            constraintSetForInlineDsl.knownDirty = true

        }
