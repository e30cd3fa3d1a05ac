/*
 * Binds a tab's index and model to a shared two-argument click callback, giving a no-argument
 * action for onClick.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel

class CategoryTabClickAction(
    private val onTabClick: (Int, CategoryTabItemModel) -> Unit,
    private val index: Int,
    private val model: CategoryTabItemModel,
) : () -> Unit {
    override fun invoke() {
        onTabClick(index, model)
    }
}
