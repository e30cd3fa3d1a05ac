/*
 * Click callback that settles the single cart held in its bean by passing that bean to the
 * fragment's doSettleSingleCart.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

import com.zalnonex.app.pandah4a.ui.fresh.cart.settle.entity.SeparateSettleCartBean

class SettleClickAction(
	private val fragment: SeparateSettleDialogFragment,
	private val bean: SeparateSettleCartBean,
) : () -> Unit {

	override fun invoke() {
		fragment.doSettleSingleCart(bean)
	}

}
