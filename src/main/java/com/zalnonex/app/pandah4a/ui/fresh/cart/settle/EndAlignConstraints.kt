/*
 * Constrains an element to the parent's top, bottom and end, so it sits vertically centred against
 * the end edge.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.constraintlayout.compose.ConstrainScope

object EndAlignConstraints : ConstrainFunction {

	override fun invoke(button: ConstrainScope) = with(button) {
		top.linkTo(parent.top)
		bottom.linkTo(parent.bottom)
		end.linkTo(parent.end)
	}

}
