/*
 * Renders the first-level category tab at a lazy-list index, marks it selected when the index
 * equals selectedIndex, and passes FirstLevelEntryItem a remembered CategoryTabClickAction.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel

class CategoryTabItemContent(
    private val items: List<CategoryTabItemModel>,
    private val selectedIndex: Int,
    private val onTabClick: (Int, CategoryTabItemModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val model = items[index]
        val isSelected = index == selectedIndex
        // Keyed on callback, index and model, so recomposition reuses the same action until one of
        // them changes.
        val clickHandler = remember(onTabClick, index, model) {
            CategoryTabClickAction(onTabClick, index, model)
        }
        FirstLevelEntryItem(
            model = model,
            selected = isSelected,
            onClick = clickHandler,
        )
    }
}
