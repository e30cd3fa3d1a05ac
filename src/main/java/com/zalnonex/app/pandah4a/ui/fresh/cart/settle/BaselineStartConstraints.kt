/*
 * Pins an element's start to the parent's start and aligns its baseline with the baseline of the
 * stored reference.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BaselineStartConstraints(
        private val reference: ConstrainedLayoutReference
) {
    fun constrainBaselineToStart(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.baseline.linkTo(reference.baseline)
    }
}
