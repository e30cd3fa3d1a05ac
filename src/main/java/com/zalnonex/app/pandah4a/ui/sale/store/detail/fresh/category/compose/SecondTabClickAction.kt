/*
 * Binds a second-level tab's index and bean to a shared click callback, giving the no-argument
 * action SecondLevelTabItem receives.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.SecondTabBean

class SecondTabClickAction(
    private val onSecondTabClick: (Int, SecondTabBean) -> Unit,
    private val index: Int,
    private val bean: SecondTabBean,
) : () -> Unit {
    override fun invoke() {
        onSecondTabClick(index, bean)
    }
}
