/*
 * Places the struck-through price 4dp after the end of the price reference and aligns the two
 * baselines, so both sit on one line even though the price amount uses a larger font.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class UnderlinePriceConstraints(private val price: ConstrainedLayoutReference) : ConstrainFunction {

	override fun invoke(underlinePrice: ConstrainScope) = with(underlinePrice) {
		start.linkTo(price.end, 4.dp)
		baseline.linkTo(price.baseline)
	}

}
