/*
 * Centres the price vertically in the parent and starts it 8dp after the end of the given
 * reference; in the settle row that reference is the goods count.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PriceConstraints(private val title: ConstrainedLayoutReference) : ConstrainFunction {

	override fun invoke(price: ConstrainScope) = with(price) {
		top.linkTo(parent.top)
		bottom.linkTo(parent.bottom)
		start.linkTo(title.end, 8.dp)
	}

}
